import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

/**
 * Samma som 1 men skapar aldrig nån referens.
 */

public class FileCounter2 {
  public static void main(String[] args) {
    try {
      int nrFiles = 0;
      // btr is dropped each turn, so the loop count shows how many readers open before collection
      // or handle limits intervene.
      for (;;) {
        BufferedReader btr = new BufferedReader(new FileReader("dummy.txt")); // Skapar nytt objekt och länkar in i gamla
        nrFiles++;
        System.out.println("nrFiles = " + nrFiles);
      }
    }
    catch (FileNotFoundException fnf) {
      System.out.println("Exception caught: " + fnf.getMessage());
    }
  }
}
