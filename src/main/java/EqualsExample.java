/**
 * Creates three Points with the same coordinates and one with different ones, then prints == and
 * equals results grouped under the five rules of the equals contract: reflexivity, symmetry,
 * transitivity, consistency and inequality to null.
 */
public class EqualsExample {
  public static void main(String[] args) {

    Point p1 = new Point(1, 2);
    Point p2 = new Point(1, 2);
    Point p3 = new Point(1, 2);
    Point p4 = new Point(3, 5);
    System.out.println("*** Repetition av hur metoden \"equals\" fungerar");
    // == compares references, so two separately created Points are never identical and this prints
    // false whatever equals returns.
    System.out.println("p1 == p2: " + (p1 == p2));
    System.out.println("p1.equals(p2): " + p1.equals(p2));
    System.out.println("p1.equals(p4): " + p1.equals(p4));

    System.out.println("*** 1. Reflexivitet: x = x (läs \"=\" som \"lika med\")");
    System.out.println("p1.equals(p1): " + p1.equals(p1));

    System.out.println("*** 2. Symmetri: om x = y <==> y = x");
    System.out.println("p1.equals(p2): " + p1.equals(p2));
    System.out.println("p2.equals(p1): " + p2.equals(p1));
    System.out.println("p1.equals(p4): " + p1.equals(p4));
    System.out.println("p4.equals(p1): " + p4.equals(p1));

    System.out.println("*** 3. Transitivitet: x = y och y = z <==> x = z");
    System.out.println("p1.equals(p2): " + p1.equals(p2));
    System.out.println("p2.equals(p3): " + p2.equals(p3));
    System.out.println("p1.equals(p3): " + p1.equals(p3));

    System.out.println("*** 4. Konsekvens: samma jämförelse ska ge samma resultat varje gång");
    System.out.println("p1.equals(p2): " + p1.equals(p2));
    System.out.println("p1.equals(p2): " + p1.equals(p2));

    System.out.println("*** 5. null är unik, dvs x != null för alla x utom null");
    // The equals contract asks for false here rather than a NullPointerException.
    System.out.println("p1.equals(null): " + p1.equals(null));
  }

}
