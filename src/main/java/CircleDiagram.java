import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

    /**
     * En komponent som visar en cirkel som en sektor.
     * Sektorns storlek bestäms av om minimum och maximum values samt value-egenskapen,
     * som anger ett värde inom detta intervall.
     * Komponentens minimum och maximum values kan inte ändras när
     * väl objektet skapats, men propertyn kan ändras var och när som helst.
     * Default-intervallet är 0..100
     */
  public class CircleDiagram extends JPanel {
    /**
     * The value is kept within minimum..maximum by setValue.
     */
    private int value, minimum, maximum;

    /**
     * Konstruerar ett CircleDiagram med default-intervallet 0..100
     */
    public CircleDiagram () {
      this(0, 100);
    }

    /**
     * Konstruerar ett CircleDiagram med angivet intervall (minimum..maximum)
     */
    public CircleDiagram(int minimum, int maximum) {
      // Only a strictly increasing interval is stored, and the value then starts at the minimum.
      if (minimum < maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
        value = this.minimum;
      }
      else
        System.out.println("Illegal minimum and maximum values");
      setBackground(Color.white);
    }

    /**
     * Ändrar komponentens value-egenskap.
     */
    public void setValue(int s) {
      // Values outside the interval are clamped to the nearest end rather than rejected.
      if (s < minimum)
        value = minimum;
      else if (s > maximum)
        value = maximum;
      else
        value = s;
      repaint();
    }

    public int getValue() {
      return value;
    }

    public void paintComponent(Graphics g) {
      super.paintComponent(g);

      // Insets leave room for any border, so the circle is drawn inside it.
      Insets i = getInsets ();
      int width = getWidth () - i.left - i.right;
      int height = getHeight () - i.top - i.bottom;
      // The smaller side gives the diameter, so the circle fits and is centred in the other
      // direction.
      int diam = Math.min(height, width);

      int startx = i.left + (width - diam) / 2;
      int starty = i.top + (height - diam) / 2;

      // The angle is the share of the interval times 360, rounded by adding 0.5. For example,
      // value 45 in 0..100 gives 162 degrees.
      g.drawOval(startx, starty, diam, diam);
      // Vinkeln är negativ, eftersom sektorn ritas medurs.
      g.fillArc(startx, starty, diam, diam, 90,
          -(int)((double)(value - minimum) / (maximum - minimum) * 360 + 0.5));
    }

  }
