/*
 * Applet with one button; pressing it asks the page hosting the applet to show a fixed web
 * address. The applet itself is registered as the button's listener.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

public class show_c extends Applet implements ActionListener {

   public void actionPerformed(ActionEvent e) {
      handle_show_btn();
   }

   public void handle_show_btn() {

      String cmd = "http://www.yahoo.com";
      URL url = null;

      try {
         url = new URL(cmd);
      }
      catch (MalformedURLException e) { }
      if (url != null)
         super.getAppletContext().showDocument(url);
   }

   public void init() {

      super.init();
      // A null layout lets setBounds place the button at exact pixel positions.
      super.setLayout(null);
      Button show_btn = new Button("Ladda YAHOO-sida");
      super.add(show_btn);
      show_btn.setBounds(20,50,160,30);
      show_btn.addActionListener(this);
   }
}
