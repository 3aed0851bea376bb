import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

// Demonstrating a combo box.  In this version, an action
// listener is registered for the combo box.
public class ComboBoxes extends JFrame {
    String description[] = {"Tripp", "Trapp", "Trull"};
    JComboBox comboBox;
    JTextField textField = new JTextField(5);
    public ComboBoxes() {
        // Create the combo box.
        comboBox = new JComboBox();
        // Add descriptions to the combo box.
        comboBox.addItem("Tripp");
        // Items repeat the literals rather than reading description, so editing the array does not
        // change what the box shows.
        comboBox.addItem("Trapp");
        comboBox.addItem("Trull");
        // Make the text field uneditable.
        textField.setEditable(false);
        // Add an action listener.
        comboBox.addActionListener(new ComboBoxesIndexListener(this));
        // Add components to the content pane.
        Container content = getContentPane();
        // FlowLayout keeps each component at its preferred size; the text field is five columns
        // wide.
        content.setLayout(new FlowLayout());
        content.add(textField);
        content.add(comboBox);
    }
    public static void main(String[] args) {
        ComboBoxes gui = new ComboBoxes();
        // Exit if window is closed
        gui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // 200 by 80 pixels fits both components on one row under FlowLayout.
        gui.setSize(200, 80);
        gui.setVisible(true);
    }
}
