/*
 * Same square-root window as the plain JFrame version, except that main first switches Swing to
 * the platform's native look and feel, so the frame's components are drawn in the operating
 * system's style. If that look and feel cannot be loaded, only a message goes to standard error
 * and the program carries on with the default one.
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

public class Sqrt2 extends JFrame {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");
    private ButtonListener bl = new ButtonListener();

    public Sqrt2() {

	super("Sqrt2");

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
	    // This has to happen before the Sqrt2 constructor runs, since Swing components take their
	    // look from the UIManager setting in force when they are created.
	    UIManager.setLookAndFeel(lookAndFeel);
	} catch (UnsupportedLookAndFeelException exn) {
            System.err.println("Warning: UnsupportedLookAndFeel: " + lookAndFeel);
	} catch (Exception exn) {
            System.err.println("Error loading " + lookAndFeel + ": " + exn);
	}

	Sqrt2 sqrt2 = new Sqrt2();
	sqrt2.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	sqrt2.setSize(200, 100);
	sqrt2.setVisible(true);
    }
}
