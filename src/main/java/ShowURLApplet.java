/*
 * Applet with a single button; pressing it asks the browser hosting the applet to show a fixed web
 * page in place of the applet's page.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JButton;

public class ShowURLApplet extends JApplet
								implements ActionListener {

    public void actionPerformed(ActionEvent e) {
	handle_button();
    }
	
    private void handle_button(){
	try {
	    // Webbadressen
	    URL yahoo = new URL("http://www.yahoo.com/");
	    // Ladda webbsidan och visa
	    getAppletContext().showDocument(yahoo);
	} catch (MalformedURLException e) {
	} 
    }
	
    public void init() {
	Container contentPane = getContentPane();
	contentPane.setLayout(new FlowLayout());
	JButton b = new JButton("Ladda YAHOO-sida");
	// The applet itself is the listener, so each click reaches actionPerformed, which hands over
	// to handle_button.
	b.addActionListener(this);
	contentPane.add(b);
    }
	
}
