/*
 * Square-root calculator window that sets the platform look and feel and also lets that look and
 * feel draw the frame's title bar and borders instead of the operating system. Clicking the button
 * parses the text field and shows the root, or a message for negative or non-numeric input, in the
 * label.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Sqrt3 extends JFrame {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");
    private ButtonListener bl = new ButtonListener();

    public Sqrt3() {

	super("Sqrt3");

	button.addActionListener(bl);

	Container contentPane = getContentPane();
	contentPane.setLayout(new FlowLayout());
	contentPane.add(text);
	contentPane.add(button);
	contentPane.add(label);
    }

    class ButtonListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    String str = text.getText();
	    try {
		float i = Float.parseFloat(str);
		float roten = (float) Math.sqrt(i);
		// A negative input such as -9 makes Math.sqrt return NaN, which selects this message.
		if (Float.isNaN(roten)) {
		    label.setText("Det måste vara ett positivt tal.");
		} else {
		    label.setText("Roten ur " + i + " är " + roten);
		}
	    } catch (NumberFormatException exn) {
		label.setText("'" + str + "' är inte ett tal.");
	    }
	}
    }

    public static void main(String [] args) {

        /* The following (apparently annoying) code simply explicitly 
           sets the look'n'feel to the platform default */
        String lookAndFeel = UIManager.getSystemLookAndFeelClassName();
        
        try {
            // Done before any component is built, because components pick up the look and feel
            // that is current when they are created.
            UIManager.setLookAndFeel(lookAndFeel);
        } catch (UnsupportedLookAndFeelException exn) {
            System.err.println("Warning: UnsupportedLookAndFeel: " + lookAndFeel);
        } catch (Exception exn) {
            System.err.println("Error loading " + lookAndFeel + ": " + exn);
        }
        
        // Let the look and feel draw the window decorations of new frames
        JFrame.setDefaultLookAndFeelDecorated(true);

	Sqrt3 sqrt3 = new Sqrt3();
	sqrt3.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	sqrt3.setSize(200, 100);
	sqrt3.setVisible(true);
    }
}
