/*
 * Builds a fixed 500 by 500 window with a rocket_c component above a tomte_c, shows it, then calls
 * start on both.
 */
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JFrame;

public class Filmfuf6nster extends JFrame {
  public Filmfuf6nster(){
    super("Raket och tomte");
    Container c = getContentPane();
    // Two rows, one column: the first component added fills the top row.
    c.setLayout(new GridLayout(2,1));
    setSize(500,500);
    setResizable(false);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    addWindowListener(new Filmfuf6nsterWindowAdapter(this));
    rocket_c raketen = new rocket_c();
    c.add(raketen);
    tomte_c tomten = new tomte_c();
    c.add(tomten);
    setVisible(true);
    tomten.start();
    raketen.start();
  }

  public static void main(String[] args){
    new Filmfuf6nster();
  }
}
