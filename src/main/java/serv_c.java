/*
 * Single-client line server on port 2747. It accepts one connection, then replies "HEJ! HEJ!" to
 * each line that is exactly "HEJ!" and "NOK" to any other line, until the client closes its end.
 * Afterwards it closes the streams and both sockets. The close helpers swallow exceptions so that
 * cleanup carries on.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class serv_c {

   public static void close_server(ServerSocket srv) {
      try {
         srv.close();
      }
      catch (Exception e) { }
   }

   public static void close_client(Socket cli) {
      try {
         cli.close();
      }
      catch (Exception e) { }
   }

   public static void close_reader(BufferedReader br) {
      try {
         br.close();
      }
      catch (Exception e) { }
   }


   public static void main(String[] args) {

      ServerSocket socket = null;
      try {
         socket = new ServerSocket(2747);
      }
      catch (IOException e) {
         System.out.println("Kunde inte lyssna!");
         // Exiting here means accept is never called on a null server socket.
         System.exit(1);
      }
      Socket client_OK = null;
      try {
         System.out.println("Lyssnar på port 2747");
         client_OK = socket.accept();
      }
      catch (IOException e) {
         System.out.println("Fel vid avlyssning!");
         close_server(socket);
         System.exit(1);
      }
      System.out.println("OK. Klient ansluten");

      PrintWriter out = null;
      BufferedReader in = null;

      try {
         // Autoflush sends each reply as soon as println runs, so the client does not wait for
         // buffered output.
         out = new PrintWriter(client_OK.getOutputStream(), true);
         in = new BufferedReader(
                       new InputStreamReader(
                           client_OK.getInputStream()));
   
         String line = in.readLine();
   
         while (line != null) {
            if (line.equals("HEJ!")) out.println("HEJ! HEJ!");
            else out.println("NOK");
            line = in.readLine();
         }
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      finally {
         // out is non-null only once the client's streams were opened, so the writer and reader
         // are closed only in that case.
         if (out != null) {
            out.close();
            close_reader(in);
         }
         close_server(socket);
         close_client(client_OK);
      }
   }
}
