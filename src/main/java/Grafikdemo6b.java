/*
 * Same start-up as the animated demo, but with Swing double buffering switched off.
 */
import javax.swing.JFrame;
import javax.swing.RepaintManager;

/**
 * Grafikdemo med animeringstråd och avstängd dubbelbuffring.
 */

public class Grafikdemo6b {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo6b");
    // currentManager returns the repaint manager shared by the application's components, so
    // painting goes straight to the screen for all of them.
    RepaintManager.currentManager(fönster).setDoubleBufferingEnabled(false);
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(300,300);
    fönster.setVisible(true);
    new Animeringstråd(fönster.cirkeldiagram());
  }
}
