/*
 * Opens a window with three CircleDiagram panels side by side, each with its own range, border and
 * value, and exits the program when it closes.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

public class CircleDemo extends JFrame {

  public CircleDemo() {
    Container c = getContentPane();
    CircleDiagram dia1 = new CircleDiagram();
    CircleDiagram dia2 = new CircleDiagram(-100, 100);
    CircleDiagram dia3 = new CircleDiagram(0, 100000);
    dia2.setBorder(new EtchedBorder());
    dia3.setBorder(new LineBorder(Color.lightGray, 5));
    dia1.setValue(45);
    dia2.setValue(50);
    // With range 0..100000, 80000 fills (80000 / 100000) × 360 + 0.5 = 288.5, cut to 288 degrees.
    dia3.setValue(80000);

    c.add(dia1);
    c.add(dia2);
    c.add(dia3);
    c.setLayout(new GridLayout(1,3));

    setSize(450,155);
    setVisible(true);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  public static void main(String args[]) {
    new CircleDemo();
  }
}
