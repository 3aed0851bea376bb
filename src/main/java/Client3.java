import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import javax.swing.JButton;
import javax.swing.JFrame;

    /** Ett chatklientprogram med knappar för att skicka förolämpning eller beröm.
     * Inkommande meddelanden från chatservern skrivs ut, och rader som skrivs
     * på tangentbordet skickas till servern.
     * Knapparnas lyssnare är anonyma inre klasser; 'out' är statisk så att de kan nå den.
     */

public class Client3{
       // Serverns port:
    public static final int PORT = 2000;
    /**
     * Static so the anonymous listeners created in the static main method can reach it.
     */
    private static PrintWriter out;

    public static void main(String[] args)
        throws IOException{

      InetAddress addr;
      // Without an argument, getByName(null) gives the loopback address.
      if(args.length >= 1)
        addr = InetAddress.getByName(args[0]);
      else
        addr = InetAddress.getByName(null);

      Socket klient_s = new Socket(addr, PORT);
      System.out.println("Den nya socketen: " + klient_s);

      // Läsare för det som kommer från servern.
      BufferedReader frånServer =
      new BufferedReader(
      new InputStreamReader(klient_s.getInputStream()));

      // Skrivare till servern, med autoflush:
      out =
      new PrintWriter(
        new BufferedWriter(
        new OutputStreamWriter(klient_s.getOutputStream())),
      true);

      BufferedReader kbdfrån =
      new BufferedReader(
      new InputStreamReader(System.in));

      // Extra knappar --start-- -- -- --
        JFrame mf = new JFrame("Chat client");

        Container c = mf.getContentPane();

        c.setLayout(new FlowLayout());

        JButton b1 = new JButton("Skicka förolämpning");
        c.add(b1);
        b1.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              // Runs on the event thread while main is blocked reading the keyboard, so out is
              // shared between two threads.
              out.println("Ni, min herre, är en apa.");
              System.out.println("Skickade en förolämpning.");
            }
          }
        );

        JButton b2 = new JButton("Skicka beröm");
        c.add(b2);
        b2.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              out.println("Du är bäst!");
              System.out.println("Skickade beröm.");
            }
          }
        );

        JButton b3 = new JButton("Avsluta");
        c.add(b3);
        b3.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              System.out.println("Avslutar.");
              // Exits the whole process, including the keyboard loop and the listener thread,
              // without closing the socket first.
              System.exit(0);
            }
          }
        );

        mf.setSize(200, 200);
        // The window is shown before the listener starts, so the buttons may be clicked before any
        // server output arrives.
        mf.setVisible(true);

        // Extra knappar -- slut -- -- -- --

      // Starta trådslyssning på servern.
      new ServerListener(frånServer).start();

      // Only sends; server output is printed by the separate listener thread.
      while(true){
        String str = kbdfrån.readLine();
        // Slut på indata från tangentbordet avslutar sändningen.
        if(str == null)
          break;
        System.out.println("Från tangentbordet: " + str);

        // Send to Server.
        System.out.println("Till servern: " + str);
        out.println(str);

      }
    }
  }
