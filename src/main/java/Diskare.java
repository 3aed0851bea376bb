/**
 * Thread that, when started, calls använd on its Gaffel, passing its Kniv.
 */
class Diskare extends Thread {

  private Kniv k;
  private Gaffel g;

  public Diskare(Kniv k, Gaffel g) {
    System.out.println("Skapar en diskare");
    this.k = k;
    this.g = g;
  }

  public void run() {
    g.använd(k);
  }
}
