/*
 * Answers each action event from a ComboBoxes combo box by writing the selected index and item
 * into that frame's text field, reached through the stored frame reference.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboBoxesIndexListener implements ActionListener {

    private final ComboBoxes adaptee;
    
	ComboBoxesIndexListener(ComboBoxes adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // With the second item chosen, the field reads "index: 1   Trapp".
        adaptee.textField.setText("index: "
                + adaptee.comboBox.getSelectedIndex()
                + "   "
                + ((JComboBox) e.getSource()).getSelectedItem());
    }
}
