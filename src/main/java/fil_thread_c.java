/*
 * Thread that copies text from a piped reader into a named file, line by line, and closes both
 * ends when done; any failure prints an error message instead.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.PipedReader;
import java.io.PrintWriter;

public class fil_thread_c extends Thread {

   private String filnamn;
   private PipedReader in_pipe;

   public fil_thread_c(String filnamn, PipedReader in_pipe)
                  throws Exception
   {
      this.filnamn = filnamn;
      this.in_pipe = in_pipe;
   }

   public void run() {

      BufferedReader in = new BufferedReader(in_pipe);
      File aFile = new File(filnamn);

      System.out.println("Påbörjar skrivning till fil");

      // Autoflush is on, so every println goes to the file at once.
      try (in; PrintWriter out = new PrintWriter(
                                     new FileWriter(aFile), true)) {
         String line;

         // readLine returns null only after the writing end of the pipe is closed, so the loop
         // ends when the producer is finished.
         while ((line = in.readLine()) != null) {
             out.println(line);
         }
      }
      catch (Exception e) {
         System.out.println("Fel i run");
      }
      System.out.println("Klar med filskrivning");
   }

}
