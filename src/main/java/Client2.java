import java.awt.Container;
import java.awt.FlowLayout;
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

    /** Ett chatklientprogram. Läser rader från tangentbordet och skickar dem
     * till en chatserver. Det som kommer från servern skrivs ut av en egen tråd.
     * 'out' är statisk så att lyssnarklasserna kan nå den.
     */

public class Client2{
       // Serverns port:
    public static final int PORT = 2000;
    /**
     * Static and package-visible so SendInsultListener and SendPraiseListener can write through
     * the same connection.
     */
    static PrintWriter out;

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

      // Knappar som skickar med lyssnarklasserna
      JFrame mf = new JFrame("Chat client");
      Container c = mf.getContentPane();
      c.setLayout(new FlowLayout());
      JButton b1 = new JButton("Skicka förolämpning");
      c.add(b1);
      b1.addActionListener(new SendInsultListener());
      JButton b2 = new JButton("Skicka beröm");
      c.add(b2);
      b2.addActionListener(new SendPraiseListener());
      mf.setSize(200, 200);
      mf.setVisible(true);

      // Starta trådslyssning på servern.
      new ServerListener(frånServer).start();

      // Reading from the server runs in its own thread, so this loop only sends, and server output
      // can arrive at any time.
      while(true){
        String str = kbdfrån.readLine();
        // Slut på indata från tangentbordet avslutar sändningen.
        if(str == null)
          break;
        System.out.println("Från tangentbordet: " + str);

        // Send to Server.
        System.out.println("Till servern: " + str);
        // Autoflush sends each line immediately.
        out.println(str);
      }
    }
  }
