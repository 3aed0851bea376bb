/*
 * Stand-alone window version of the square-root calculator: the constructor lays out the field,
 * button and label, and the inner listener parses the field on each click and writes the root or
 * an error text to the label.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Sqrt1 extends JFrame {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");
    private ButtonListener bl = new ButtonListener();

    public Sqrt1() {

	super("Sqrt1");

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
		// The double result is narrowed to float; a negative input such as -2 yields NaN, which
		// the check below catches.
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
	Sqrt1 sqrt1 = new Sqrt1();
	// Without EXIT_ON_CLOSE, closing the window would only hide it and leave the JVM running.
	sqrt1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	sqrt1.setSize(200, 100);
	sqrt1.setVisible(true);
    }
}
