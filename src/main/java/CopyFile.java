/*
 * Copies the file named by the first argument to the file named by the second, one byte at a time,
 * and exits with status 0 on success or 1 on a wrong argument count or any I/O error.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class CopyFile {
  public static void main(String[] par) {
    // Exactly two arguments are required; otherwise a usage line is printed and the program exits
    // with status 1.
    if(par.length!=2) {
      System.err.println("Skriv: java CopyFile källfil målfil");
      System.exit(1);
    }
    try {
      File källfil = new File(par[0]);
      File målfil  = new File(par[1]);
      FileInputStream in = new FileInputStream(källfil);
      FileOutputStream out = new FileOutputStream(målfil);
      int b;
      // read returns -1 only at end of file, so every byte is written before the loop stops.
      while((b = in.read()) != -1)
        out.write(b);
      in.close();
      out.close();
      System.exit(0);
    } catch(FileNotFoundException e) {
      System.err.println("Kunde inte öppna filen: " + e.getMessage());
      System.exit(1);
    } catch(IOException e) {
      System.err.println("I/O error: " + e.getMessage());
      System.exit(1);
    }
  }
}
