/*
 * Shows the square root of a typed number, as an applet or, through main, inside a JFrame. main
 * sets the system look and feel before any Swing component exists, asks for frames decorated by
 * that look and feel, then creates the applet and frame and calls init and start itself. The
 * button's listener parses the text field as a float and writes the root, or a message for
 * negative or non-numeric input, into the label.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class SqrtApplet4 extends JApplet {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");

    private ButtonListener bl = new ButtonListener();

    public void init() {
        button.addActionListener(bl);

        Container container = getContentPane();
        container.setLayout(new FlowLayout());

        container.add(text);
        container.add(button);
        container.add(label);

    }

    class ButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            String t = text.getText();
            try {
                float tal = Float.parseFloat(t);
                float sqrt = (float) Math.sqrt(tal);
                if (Float.isNaN(sqrt)) {
                    label.setText("Det måste vara ett positivt tal.");
                } else {
                    label.setText("Roten ur " + tal + " är " + sqrt);
                }
            } catch (NumberFormatException exc) {
                // Reached for any text that parseFloat rejects, for example an empty field or
                // "12a".
                label.setText("'" + t + "' är inte ett tal.");
            }
        }
    }

    private boolean runsAsApplication = false;

    public static void main(String[] args) {

        //
        // Ändra Look & Feel till det som kommer från systemet
        // (operativsystemet).  Detta måste utföras innan AWT-komponenter
        // skapas, därför ligger kodsnutten omedelbart i början av main().
        //
        String systemLookAndFeel =
                UIManager.getSystemLookAndFeelClassName();
        try {
            UIManager.setLookAndFeel(systemLookAndFeel);
        } catch (UnsupportedLookAndFeelException exc) {
            //
            // Look & Feel stöds ej på denna plattform.
            //
            System.err.println("Warning: UnsupportedLookAndFeel: " +
                               systemLookAndFeel);
        } catch (Exception e) {
            System.err.println("Error loading " + systemLookAndFeel +
                               ": " + e);
        }

        SqrtApplet4 applet = new SqrtApplet4();
        applet.runsAsApplication = true;

        // Has to come before the JFrame is constructed: it asks that frames created afterwards get
        // their title bar and border from the current look and feel, where that look and feel
        // supports it.
        JFrame.setDefaultLookAndFeelDecorated(true);
        JFrame frame = new JFrame("SqrtApplet4");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        frame.getContentPane().add(applet);
        frame.setSize(200, 100);
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
