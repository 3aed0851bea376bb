/**
 * En diskare och en ätare delar på en kniv och en gaffel, och låser sig till slut.
 */
class Middag {
  public static void main(String[] args) {
    Kniv k = new Kniv();
    Gaffel g = new Gaffel();
    // Both threads get the same knife and fork instances.
    new Diskare(k, g).start();
    new uc4tare(k, g).start();
  }
}
