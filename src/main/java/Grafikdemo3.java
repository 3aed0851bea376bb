/*
 * Opens a Grafikfönster titled Grafikdemo3 at 800 by 400 pixels; closing it exits the program.
 */
import javax.swing.JFrame;

public class Grafikdemo3 {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo3");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(800,400);
    fönster.setVisible(true);
  }
}
