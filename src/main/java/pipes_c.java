/*
 * Command-line program that copies the text at a URL into a file through a pipe. The main thread
 * reads the URL line by line and writes into a PipedWriter, while a fil_thread_c on the connected
 * PipedReader writes to the file.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

public class pipes_c {

   public static void main(String[] args) throws Exception {

      if (args.length != 2) {
         System.out.println("Kör: java pipes_c urlnamn filnamn");
         return;
      }

      URL url = new URL(args[0]);
      URLConnection con = url.openConnection();
      BufferedReader in = new BufferedReader(
                           new InputStreamReader(
                                      con.getInputStream()));

      // Vi läser från URL:en och skriver till filen
     
      PipedReader p_in = new PipedReader();
      PipedWriter p_out = new PipedWriter(p_in);
      PrintWriter out = new PrintWriter(p_out);
      String line;

      // The reader thread is started before any writing because a pipe's buffer is limited and the
      // writer blocks while it is full.
      new fil_thread_c(args[1], p_in).start();

      System.out.println("Startar URL-läsning.");

      while ((line = in.readLine()) != null) {
         out.println(line);
      }

      // Closing the writer closes the pipe, which lets the file thread's read loop end.
      out.close();
      System.out.println("Då var läsningen klar då.");
   }
}
