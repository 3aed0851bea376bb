/*
 * Applet that reads a number from a text field and, when the button is pressed, shows its square
 * root in a label, or an error message for negative or non-numeric input.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Sqrt extends JApplet {

    private JLabel label = new JLabel("Här visas roten");
    private JTextField text = new JTextField("Skriv talet här");
    private JButton button = new JButton("Visa rot!");
    private ButtonListener bl = new ButtonListener();

    @Override
    public void init() {
        button.addActionListener(bl);

        Container contentPane = getContentPane();
        contentPane.setLayout(new FlowLayout());
        contentPane.add(text);
        contentPane.add(button);
        contentPane.add(label);
    }

    class ButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            String str = text.getText();
            try {
                // parseFloat throws NumberFormatException for text such as "abc", which the catch
                // below turns into a message quoting the input.
                float i = Float.parseFloat(str);
                float roten = (float) Math.sqrt(i);
                // Math.sqrt returns NaN for a negative argument, so "-4" takes this branch, while
                // "9" shows "Roten ur 9.0 är 3.0".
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
}
