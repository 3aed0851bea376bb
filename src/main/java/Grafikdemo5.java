/*
 * Shows a 300 by 300 Grafikfönster, then hands its cirkeldiagram to a new Animeringstråd once the
 * window is visible.
 */
import javax.swing.JFrame;

/**
 * Grafikdemo med animeringstråd.
 */

public class Grafikdemo5 {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo5");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(300,300);
    fönster.setVisible(true);
    new Animeringstråd(fönster.cirkeldiagram());
  }
}
