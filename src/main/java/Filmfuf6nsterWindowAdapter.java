/*
 * Window listener that ends the whole program with status 0 as soon as the window is being closed.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Filmfuf6nsterWindowAdapter extends WindowAdapter {
  private final Filmfuf6nster adaptee;

  Filmfuf6nsterWindowAdapter(Filmfuf6nster adaptee) {
    this.adaptee=adaptee;
  }

  public void windowClosing(WindowEvent e) {
    System.exit(0);
  }
}
