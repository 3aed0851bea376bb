/*
 * Opens a Grafikfönster titled Grafikdemo at 500 by 400 pixels; closing it exits the program.
 */
import javax.swing.JFrame;

public class Grafikdemo {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(500,400);
    fönster.setVisible(true);
  }
}
