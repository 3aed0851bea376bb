/*
 * Opens a Grafikfönster titled Grafikdemo4 at 300 by 300 pixels; closing it exits the program.
 */
import javax.swing.JFrame;

public class Grafikdemo4 {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo4");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(300,300);
    fönster.setVisible(true);
  }
}
