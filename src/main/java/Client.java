import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

    /** Ett chatklientprogram. Läser rader från tangentbordet och skickar dem
     * via en socket till en chatserver. Det som kommer tillbaka från
     * chatservern skrivs sedan ut.
     */

public class Client{
       // Serverns port
    public static final int PORT = 2000;

    public static void main(String[] args)
        throws IOException{

      InetAddress addr;
      // Without an argument, getByName(null) gives the loopback address, so the server is assumed
      // to be on the same machine.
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
      PrintWriter tillServer =
      new PrintWriter(
        new BufferedWriter(
        new OutputStreamWriter(klient_s.getOutputStream())),
      true);

      BufferedReader kbdfrån =
      new BufferedReader(
      new InputStreamReader(System.in));

      // Strictly alternating: each keyboard line is sent, then the loop blocks until the server
      // answers with one line.
      while(true){
        String str = kbdfrån.readLine();
        // Slut på indata från tangentbordet avslutar klienten.
        if(str == null)
          break;
        System.out.println("Från tangentbordet: " + str);

        // Send to Server.
        System.out.println("Till servern: " + str);
        // Autoflush on println sends the line immediately instead of leaving it in the buffer.
        tillServer.println(str);

        // Read back from the server
        str = frånServer.readLine();
        // readLine returns null when the server closes the connection, which ends the client.
        if(str == null)
          break;
        System.out.println("Från servern: " + str);
      }
    }
  }
