import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  /**
   * Exemplifierar en händelselyssnare av den action-specifika typen.
   */
class SendInsultListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    // Uses the connection Client2 opened, so this only works after Client2.main has set out.
    Client2.out.println("Din fula fjant!");
    System.out.println("Skickade: Din fula fjant!");
  }
}
