/*
 * Applet with a scrolling log and a button, where each click starts a new Tajmer that waits five
 * seconds and then calls utförUppgiften to append a line. That log call runs on the timer's own
 * thread, while the clicks are handled on Swing's event thread.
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

public class Tajmertest5 extends JApplet implements Tajmeruppgift {

    private JTextArea textarean;
    private JButton knappen;

    public Tajmertest5() {
        textarean = new JTextArea(10, 30);
        knappen = new JButton("5 sekunder");
    }

    /**
     * Package-private, so Tajmertest5Runnable can call it; moving the caret to the document's end
     * keeps the newest line in view.
     */
    final void log(String text) {
        textarean.append(text + "\n");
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
                    // Each click starts its own timer, so three clicks give three messages.
                    startaTajmern();
                } catch (Exception exc) {
                    log("Fångat: " + exc);
                }
            }
        });
    }

    public void utförUppgiften() {
        /* 
         * Denna metod utförs av tajmerns tråd, inte av SwingTråden.
         */
        log("Nu har det gått fem sekunder!");
    }

    public static void main(String[] args) {
        JApplet applet = new Tajmertest5();

        JFrame frame = new JFrame("Tajmertest5");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        frame.setSize(300, 200);
        applet.init();
        frame.setVisible(true);
    }
}
