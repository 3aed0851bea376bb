import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;

public class FileCounter1 {
  public static void main(String[] args) {
    try {
      int nrFiles = 0;
      // Behåller en referens till varje läsare
      ArrayList myFiles = new ArrayList();
      // Ends only by an exception, such as a missing file or running out of file handles.
      for (;;) {
        BufferedReader btr = new BufferedReader(new FileReader("dummy.txt")); // Skapar nytt objekt och länkar in i gamla
        myFiles.add(btr);
        nrFiles++;
        System.out.println("nrFiles = " + nrFiles);
      }
    }
    catch (FileNotFoundException fnf) {
      System.out.println("Exception caught: " + fnf.getMessage());
    }
  }
}
