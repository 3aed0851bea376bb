/*
 * Applet that shows the square root of a number typed into a text field. The button's private
 * listener calls handle_sqrt_btn, which parses the field, takes the root and writes either the
 * result or an error message to the label.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class sqrt_c extends Applet {

   private Label sqrt_lbl;
   private TextField num_edt;

   private class sqrt_btn_listener_c implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         handle_sqrt_btn();
      }
   }

   private void handle_sqrt_btn() {

      String txt = num_edt.getText();
      boolean ok = false;
      float f = 0;

      try {
         f = (new Float(txt)).floatValue();
         f = (float) Math.sqrt(f);
         // Non-numeric text throws and leaves ok false, and a negative number gives NaN, so both
         // show the error message; for example, "16" shows "Roten ur 16 = 4.0".
         ok = !(Float.isNaN(f));
      }
      catch (Exception e) { }

      if (ok)
         sqrt_lbl.setText("Roten ur " + txt + " = "
                                + Float.toString(f));
      else sqrt_lbl.setText("Det måste vara ett positivt tal.");
   }

   public void init() {

      super.init();
      super.setLayout(null);

      num_edt = new TextField("SKRIV TAL HÄR");
      super.add(num_edt);
      num_edt.setBounds(20,20,120,40);

      sqrt_lbl = new Label("HÄR VISAS ROTEN");
      super.add(sqrt_lbl);
      sqrt_lbl.setBounds(20,70,200,20);

      sqrt_btn_listener_c sbl = new sqrt_btn_listener_c();
      Button sqrt_btn = new Button("VISA ROT");
      sqrt_btn.addActionListener(sbl);
      super.add(sqrt_btn);
      sqrt_btn.setBounds(170,20,100,20);
   }
}
