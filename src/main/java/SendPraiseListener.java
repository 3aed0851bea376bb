/*
 * On a button action, sends a fixed praise line through Client2.out and logs it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendPraiseListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    Client2.out.println("Du är bäst!");
    System.out.println("Skickade: Du är bäst!");
  }
}
