import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JFrame;

public class Filmfuf6nster extends JFrame {
  public Filmfuf6nster(){
    super("Raket och tomte");
    Container meddelande = getContentPane();
    // Two rows, one cell each for the rocket panel and the Santa panel.
    meddelande.setLayout(new GridLayout(2,1));
    setSize(500,500);
    setResizable(false);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    addWindowListener(new Filmfuf6nsterWindowAdapter(this));
    rocket_c rakan = new rocket_c();
    meddelande.add(rakan);
    tomte_c tomtan = new tomte_c();
    meddelande.add(tomtan);
    // Panels start after the window is shown, so they animate inside a visible frame.
    setVisible(true);
    tomtan.start();
    rakan.start();
  }

  public static void main(String[] args){
    Filmfuf6nster incidentrapport = new Filmfuf6nster();
  }
}
