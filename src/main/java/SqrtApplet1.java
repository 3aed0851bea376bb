/*
 * Square-root applet that can also run as a desktop program: main places the applet inside a
 * JFrame and calls its lifecycle methods itself, and the button listener parses the text field and
 * writes the root or an error message to the label.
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

public class SqrtApplet1 extends JApplet {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");
    private ButtonListener bl = new ButtonListener();

    public void init() {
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

    private boolean runsAsApplication = false;

    public static void main(String[] args) {
	SqrtApplet1 applet = new SqrtApplet1();
	applet.runsAsApplication = true;

	JFrame frame = new JFrame("SqrtApplet1");
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	frame.getContentPane().add(applet);
	frame.setSize(200, 100);

	// No browser is present to call init and start, so main calls them in that order before
	// showing the frame, which puts the components in place before the window appears.
	applet.init();
	applet.start();

	frame.setVisible(true);
    }

}
