import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JFrame;

/**
 * Ett fönster som visar en DumFigur och ett Cirkeldiagram bredvid varandra.
 */

public class Grafikfönster extends JFrame {
  private Cirkeldiagram diagrammet = new Cirkeldiagram();

  public Grafikfönster(String titel) {
    super(titel);
    Container c = getContentPane();
    // One row with two columns, filled in add order: the figure on the left, the chart on the
    // right.
    c.setLayout(new GridLayout(1,2));
    c.add(new DumFigur());
    c.add(diagrammet);
  }

  public Cirkeldiagram cirkeldiagram() {
    return diagrammet;
  }
}
