/*
 * Opens dummy.txt again and again in an endless loop, wrapping each reader in a MyFileObject,
 * printing the running count and calling close on the wrapper before the next pass; only an
 * exception ends the loop.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Testar close.
 */

public class FileCounter4 {
  public static void main(String[] args) {
    try {
      int nrFiles = 0;
      for (;;) {
        BufferedReader btr = new BufferedReader(new FileReader("dummy.txt")); // Skapar nytt objekt och länkar in i gamla
        MyFileObject myObject = new MyFileObject(btr);
        nrFiles++;
        System.out.println("nrFiles = " + nrFiles);
        myObject.close();
      }
    }
    catch (FileNotFoundException fnf) {
      // FileNotFoundException is a subclass of IOException, so it must be caught first; the
      // reverse order does not compile.
      System.out.println("Exception caught: " + fnf.getMessage());
    }
    catch (IOException ioe) {
      System.out.println("Exception caught: " + ioe.getMessage());
    }
  }
}
