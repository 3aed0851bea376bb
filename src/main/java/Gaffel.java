/**
 * Synchronized use holds this fork's lock, sleeps about a second, then calls use on the given
 * knife while still holding it.
 */
class Gaffel {


  public Gaffel() {
    System.out.println("Skapar en gaffel");
  }

  public synchronized void använd(Kniv k) {
    System.out.println("Använder en kniv...");
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      System.out.println("Oj! Undantag: " + e.getMessage());
    }
    k.använd(this);
  }
}
