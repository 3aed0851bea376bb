/*
 * Shows the square root of the number typed into a text field, either as an applet or, through
 * main, in a standalone window. main first switches to the system look and feel, then builds the
 * applet, puts it in a JFrame and calls init and start itself. init wires the button to
 * ButtonListener, which parses the field text, computes the root and writes either the result or
 * an error message into the label.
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

public class SqrtApplet2 extends JApplet {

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
                // Float.parseFloat ignores surrounding whitespace; the placeholder text "Skriv
                // talet här" is rejected and ends up in the catch below.
                float tal = Float.parseFloat(t);
                // For input "2" the root is 1.4142135 and the label reads "Roten ur 2.0 är
                // 1.4142135"; a negative input such as "-4" gives NaN instead.
                float sqrt = (float) Math.sqrt(tal);
                if (Float.isNaN(sqrt)) {
                    label.setText("Det måste vara ett positivt tal.");
                } else {
                    label.setText("Roten ur " + tal + " är " + sqrt);
                }
            } catch (NumberFormatException exc) {
                label.setText("'" + t + "' är inte ett tal.");
            }
        }
    }

    boolean runsAsApplication = false;

    public static void main(String[] args) {

        //
        // Ändra Look & Feel till det som kommer från systemet
        // (operativsystemet).  Detta måste utföras innan AWT-komponenter
        // skapas, därför ligger kodsnutten omedelbart i början av main().
        //
        String systemLookAndFeel =
                UIManager.getSystemLookAndFeelClassName();
        try {
            // Must happen before new SqrtApplet2() below, because the field initializers create
            // the label, field and button as soon as the applet is constructed.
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

        SqrtApplet2 applet = new SqrtApplet2();
        applet.runsAsApplication = true;

        JFrame frame = new JFrame("SqrtApplet2");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        frame.getContentPane().add(applet);
        frame.setSize(200, 100);
        // With no browser around, nothing else calls init and start, so main does it before
        // showing the frame.
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
