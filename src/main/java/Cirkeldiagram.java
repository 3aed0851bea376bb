import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.RepaintManager;

    /**
     * En komponent för att visa ett värde som en sektor i ett cirkeldiagram.
     * Värdena ska vara icke-negativa heltal.
     */

  public class Cirkeldiagram extends JPanel{

      // Instans variabler
    private int värde;
    /**
     * Always greater than 0, and värde always stays within 0..max.
     */
    private int max;

      /**
       * Konstruerar en instans med defaultintervallet 0..100
       */
    public Cirkeldiagram(){
      this(0, 100);
    }

      /**
       * Konstruerar en instans med värdet m och intervallet 0..100
       */
    public Cirkeldiagram(int m){
      this(m, 100);
    }

      /**
       * Konstruerar en instans med värdet m och intervallet 0..M
       */
    public Cirkeldiagram(int m, int M){
      // Stänger av dubbelbuffringen för alla komponenter
      RepaintManager.currentManager(this).setDoubleBufferingEnabled(false);

      // The max must be positive so the division in paintComponent never divides by zero.
      if(M <= 0)
        throw new IllegalArgumentException("max = " + M + ", ska vara > 0");

      // The value must be in 0..M, so the sector never exceeds a full circle.
      if(m < 0 || m > M)
        throw new IllegalArgumentException("värde = " + m + ", ska vara 0.." + M);

      värde = m;
      max = M;
      setBackground(Color.white);

    }

      /**
       * "Valbart värde".
       */
    public void setVärde(int m){
      // An out-of-range value throws and leaves the current value unchanged, unlike CircleDiagram,
      // which clamps.
      if(m < 0 || m > max)
        throw new IllegalArgumentException("värde = " + m + ", ska vara 0.." + max);

      värde = m;
      // Repaints at once so the new sector is shown without the caller having to do it.
      repaint();
    }

    /**
     * "Läsbart värde".
     */
    public int getVärde(){
      return värde;
    }

      /**
       * Ger både maxvärdet och "valbarheten" hos objektet en ny inställning.
       */
    public void setMax(int m){
      // Same rule as the constructor, so max stays positive.
      if(m <= 0)
        throw new IllegalArgumentException("max = " + m + ", ska vara > 0");

      // Värdet får inte överstiga det nya maxvärdet.
      if(m < värde)
        värde = m;

      // The value is lowered first, so the invariant värde <= max holds before the repaint.
      max = m;
      repaint();

    }

    /**
     * "Läsbart värde".
     */
    public int getMax(){
        return max;
    }

    public void paintComponent(Graphics g){
      super.paintComponent(g);
      g.setColor(Color.blue);
      Insets i = getInsets(); // Tjocklekar hos ramar utmed fyra kanter.

      // Arean som bör användas för utritning.
      int bredd = getWidth() - i.left - i.right;
      int höjd = getHeight() - i.top - i.bottom;

      // The smaller side gives the diameter, so the circle fits inside the borders.
      int diameter = Math.min(bredd, höjd);

      // Första utritning (cirkelringen) för sej.
      // Cirkelringens övre vänstra hörn placeras förskjutet relativt ramens markering.
      int x = i.left + (bredd - diameter)/2;
      // Any leftover space is split evenly, which centres the circle on the longer side.
      int y = i.top + (höjd - diameter)/2;

      g.drawOval(x, y, diameter, diameter);

      // Sektorn ritas medurs från klockan tolv.
      // .5 används för korrekt avrundning, såsom i CircleDiagram.java.
      int vinkel = -(int)((double)värde / max * 360 + .5);
      // Start angle 90 is twelve o'clock, and a negative extent runs clockwise.
      g.fillArc(x, y, diameter, diameter, 90, vinkel);
    }
  }
