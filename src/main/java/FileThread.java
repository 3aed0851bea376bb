/*
 * Thread that copies text line by line from a PipedReader into the named file; the constructor
 * only stores both, and run does the copying.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.PipedReader;
import java.io.PrintWriter;

/**
 * Läser från rör och skriver till fil.
 */

public class FileThread extends Thread {
  private String fileName;
  private PipedReader inPipe;

  public FileThread(String fileName, PipedReader inPipe)
    throws Exception  {
    this.fileName = fileName;
    this.inPipe = inPipe;
  }

  public void run() {
    BufferedReader btr = new BufferedReader(inPipe);
    File file = new File(fileName);
    System.out.println("Påbörjar skrivning till fil...");
    // Both btr and the printer are closed when the block ends, even on an exception; true makes
    // each println flush at once.
    try (btr; PrintWriter printer = new PrintWriter(new FileWriter(file), true)) {
      String temp;
      // readLine returns null once the pipe's writing end is closed, which ends the copy.
      while ((temp = btr.readLine()) != null){
        printer.println(temp);
      }
    System.out.println("Klar med filskrivning.");
    }
    catch (Exception e) {
      System.err.println("Fel i metoden run: " + e);
    }
  }
}
