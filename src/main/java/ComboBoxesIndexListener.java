import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboBoxesIndexListener implements ActionListener {

    private final ComboBoxes tl;
    
	ComboBoxesIndexListener(ComboBoxes t) {
        tl = t;
    }

    public void actionPerformed(ActionEvent e) {
        // Reads the package-private fields of the given frame; selecting the second item shows
        // "index: 1   Trapp".
        tl.textField.setText("index: "
                + tl.comboBox.getSelectedIndex()
                + "   "
                + ((JComboBox) e.getSource()).getSelectedItem());
    }
}
