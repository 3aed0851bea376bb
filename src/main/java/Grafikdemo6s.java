/*
 * Shows a 300 by 300 window, hands its cirkeldiagram to a new Animeringstråd, then at once writes
 * that same diagram object to cirkeldiagram.out using Java object serialization.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JFrame;

/**
 * Grafikdemo med animeringstråd, som skriver ut cirkeldiagrammet till
 * en fil direkt efter start.
 */

public class Grafikdemo6s {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo6");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(300,300);
    fönster.setVisible(true);
    new Animeringstråd(fönster.cirkeldiagram());

    try {
      ObjectOutputStream oos = new ObjectOutputStream(
        new FileOutputStream("cirkeldiagram.out"));
      // The diagram and every object it refers to must be Serializable, or a
      // NotSerializableException, an IOException, lands in the handler below.
      oos.writeObject(fönster.cirkeldiagram());
      oos.close();
    }
    catch(FileNotFoundException fnf) {
      // Thrown when cirkeldiagram.out cannot be created or opened for writing.
      System.err.println("Fångat: " + fnf); }
    catch(IOException ioe) {
      System.err.println("Fångat: " + ioe); }
  }
}
