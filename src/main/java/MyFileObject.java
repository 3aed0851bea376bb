import java.io.BufferedReader;
import java.io.IOException;

/**
 * Håller en läsare, som stängs med close.
 */

public class MyFileObject {
  private BufferedReader btr;

  public MyFileObject(BufferedReader btr) {
    this.btr = btr;
  }

  /**
   * Closes the reader given to the constructor, which the caller shares.
   */
  public void close() throws IOException {
    btr.close();
  }
}
