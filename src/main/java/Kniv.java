class Kniv {


  public Kniv() {
    System.out.println("Skapar en kniv");
  }

  /**
   * Synchronized, so the knife stays locked through the one-second sleep and the call into the
   * fork.
   */
  public synchronized void använd(Gaffel g) {
    System.out.println("Använder en gaffel...");
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      System.out.println("Oj! Undantag: " + e.getMessage());
    }
    // Calls into the fork while still holding this knife's lock.
    g.använd(this);
  }
}
