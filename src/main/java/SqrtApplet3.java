/*
 * Shows the square root of a typed number, as an applet or, through main, inside a JFrame. The
 * cross-platform look and feel is set at the start of init, so this step runs in both cases. main
 * only builds the applet, wraps it in a frame and calls init and start by hand. The button's
 * listener parses the field text as a float and writes either the root or an error message into
 * the label.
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

public class SqrtApplet3 extends JApplet {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");

    private ButtonListener bl = new ButtonListener();

    public void init() {
        String crossplatform = UIManager.getCrossPlatformLookAndFeelClassName();
        try {
            // A failure here is only printed to standard error, and init carries on with whatever
            // look and feel was already active.
            UIManager.setLookAndFeel(crossplatform);
        } catch (UnsupportedLookAndFeelException exc) {
            //
            // Look & Feel stöds ej på denna plattform.
            //
            System.err.println("Warning: UnsupportedLookAndFeel: " +
                               crossplatform);
        } catch (Exception e) {
            System.err.println("Error loading " + crossplatform +
                               ": " + e);
        }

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
                // NaN comes from a negative input, and also from the text "NaN", which parseFloat
                // accepts as a number.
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

    private boolean runsAsApplication = false;

    public static void main(String[] args) {

        SqrtApplet3 applet = new SqrtApplet3();
        applet.runsAsApplication = true;

        JFrame frame = new JFrame("SqrtApplet3");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        frame.getContentPane().add(applet);
        frame.setSize(200, 100);
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
