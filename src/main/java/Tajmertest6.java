/*
 * Applet with a scrolling log and a button, where each click starts a new Tajmer with a
 * five-second wait and the applet itself as the task. When the timer fires, utförUppgiften does
 * not touch the text area directly but queues a Runnable with SwingUtilities.invokeLater, so the
 * log line is written on Swing's event thread. main shows the applet in a JFrame and calls init by
 * hand.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class Tajmertest6 extends JApplet implements Tajmeruppgift {

    private JTextArea textarean;
    private JButton knappen;

    public Tajmertest6() {
        textarean = new JTextArea(10, 30);
        knappen = new JButton("5 sekunder");
    }

    private void log(String text) {
        textarean.append(text + "\n");
        // Placing the caret at the document's end makes the scroll pane follow the newest line.
        textarean.setCaretPosition(textarean.getDocument().getLength());
    }

    private void startaTajmern() {
        new Tajmer(this, 5);
    }

    /**
     * Initierar appleten.
     */
    public void init() {
        log("init");
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());
        cp.add("Center", new JScrollPane(textarean));
        cp.add("South", knappen);

        knappen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    startaTajmern();
                } catch (Exception exc) {
                    log("Fångat: " + exc);
                }
            }
        });
    }

    public void utförUppgiften() {
        /* 
         * Denna metod kommer att utföras av den vänteslingrande tråden, 
         * inte av SwingTråden. Vi använder "invokeLater()" för att 
         * tillåta SwingTråden att utföra uppgiften istället.
         */

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // invokeLater returns at once, so the timer thread finishes without waiting for
                // this line to be written.
                log("Nu har det gått fem sekunder!");
            }
        });
    }

    public static void main(String[] args) {
        JApplet applet = new Tajmertest6();

        JFrame frame = new JFrame("Tajmertest6");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        frame.setSize(300, 200);
        applet.init();
        frame.setVisible(true);
    }
}
