import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

/**
 * Skapar ett annat objekt för varje läsare.
 */

public class FileCounter3 {
  public static void main(String[] args) {
    try {
      int nrFiles = 0;
      for (;;) {
        BufferedReader btr = new BufferedReader(new FileReader("dummy.txt")); // Skapar nytt objekt och länkar in i gamla
        // The reader is wrapped in a separate object that is also dropped each turn, so neither
        // stays reachable.
        MyFileObject myObject = new MyFileObject(btr);
        nrFiles++;
        System.out.println("nrFiles = " + nrFiles);
      }
    }
    catch (FileNotFoundException fnf) {
      System.out.println("Exception caught: " + fnf.getMessage());
    }
  }
}
