/*
 * Line-based test client. It connects to port 2747 on the host named in its single argument, then
 * repeatedly reads a keyboard line, sends it and prints one line read back from the server. An
 * empty line or the end of keyboard input ends the loop, after which the writer, both readers and
 * the socket are closed.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class client_c {

  public static void close_client(Socket client)  {
    try
    { client.close(); }
    catch(Exception e) {}
  }

  public static void close_reader(BufferedReader reader) {
    try
    { reader.close(); }
    catch(Exception e)
    {	}
  }

  public static void main(String args[] )  {
    if(args.length!=1) {
      System.out.println("Ange IP-adress eller maskinnamn");
      System.exit(1);
    }

    Socket client = null;
    PrintWriter writer = null;
    BufferedReader reader = null;
    BufferedReader kbd_reader = null;

    try {
      System.out.println("Koplar upp ..." );
      client = new Socket(args[0], 2747);  	 		 // Koppla upp till maskin
      writer = new PrintWriter (client.getOutputStream(), true); // true för autoflush
      reader = new BufferedReader( new InputStreamReader( client.getInputStream()  ) );
      kbd_reader = new BufferedReader( new InputStreamReader(System.in) );	
    }
    catch (UnknownHostException e) {
      System.out.println("Kan inte koppla upp mot "+args[0]);
      System.exit(1);
    }
    catch (IOException e) {
      System.out.println("IO-fel mot "+args[0]);
      close_client(client);
      // The writer is created right after the socket, so a non-null writer means there are streams
      // to close; a null reader passed to close_reader throws inside its try and is ignored.
      if(writer!=null)  {
        writer.close();
        close_reader(reader);
        close_reader(kbd_reader);
      }
    System.exit(1);
    }

    System.out.println("OK. Klientsidan ansluten");

    try {
      String send_line = "";
      System.out.print("Skriv HEJ!");
      send_line = kbd_reader.readLine();

      while(send_line!=null&&send_line.length()>0) {
        writer.println(send_line);
        // Exactly one reply line is read for each sent line, whatever the command was.
        String receive_line = reader.readLine();
        System.out.println(receive_line);
        System.out.print("Skriv HEJ!");
        send_line = kbd_reader.readLine();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally  {
      writer.close();
      close_reader(reader);
      close_reader(kbd_reader);
      close_client(client);
    }
  }
}
