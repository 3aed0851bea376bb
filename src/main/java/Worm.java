/*
 * Builds a linked chain of Worm objects, prints it, serializes the whole chain to worm.out and
 * reads it back as a second chain to print. Writing the head also writes every Worm reachable
 * through next.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Random;

class Worm implements Serializable {
  private static Random rand = new Random();
  private Data[] d = {
    new Data(rand.nextInt(10)),
    new Data(rand.nextInt(10)),
    new Data(rand.nextInt(10))
  };
  private Worm next;
  private char c;
  public Worm(int i, char x) {
    System.out.println("Worm constructor: " + i);
    c = x;
    // The count is decremented before the test, so Worm(6, 'a') builds six links, 'a' through 'f',
    // and the link built with i of 1 gets no next.
    if(--i > 0)
      next = new Worm(i, (char)(x + 1));
  }
  public Worm() { System.out.println("Default constructor"); }
  public String toString() {
    String s = ":" + c + "(";
    for(int i = 0; i < d.length; i++)
      s += d[i];
    s += ")";
    if(next != null)
      s += next;
    return s;
  }
  public static void main(String[] args) throws ClassNotFoundException, IOException {
    Worm w = new Worm(6, 'a');
    System.out.println("w = " + w);
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("worm.out"));
    out.writeObject(w);
    out.close();
    ObjectInputStream in = new ObjectInputStream(new FileInputStream("worm.out"));
    // Deserialization restores the fields without running a Worm constructor, so no constructor
    // message is printed while reading.
    Worm w2 = (Worm) in.readObject();
    in.close();
    System.out.println("w2 = " + w2);
  }
}
