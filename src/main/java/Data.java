/*
 * Serializable holder of one int, printed as its decimal digits.
 */
import java.io.Serializable;

class Data implements Serializable {
  private int i;
  public Data(int x) { i = x; }
  public String toString() { return Integer.toString(i); }
}
