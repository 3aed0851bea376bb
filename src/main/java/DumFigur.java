/*
 * Blue-background panel that draws a fixed set of outlined and filled shapes, logging each paint
 * call to standard output.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class DumFigur extends JPanel {

  public DumFigur() {setBackground(Color.blue);}

  public void paintComponent(Graphics g) {
    System.out.println("DumFigur.paintComponent...");
    // Calling super first paints the blue background, so the shapes are drawn on a freshly cleared
    // panel.
    super.paintComponent(g);
    g.setColor(Color.black);
    g.drawRect(50,100,150,200);
    g.drawRect(10, 20, 30, 40);
    g.fillRect(10, 20, 30, 40);
    g.setColor(Color.red);
    g.fillOval(20,40,60,80);
    g.setColor(Color.pink);
    g.drawRoundRect(50,100,50,100,20,20);
    g.draw3DRect(100,150,50,100,true);
    g.draw3DRect(150,200,50,100,false);
  }

}
