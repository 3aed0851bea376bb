/**
 * Wraps a hamster name that toString prints after the word Hamstern.
 */
class Hamster {
  private String namn;

  public Hamster(String namn) {
    this.namn = namn;
  }

  public String toString() {
    return "Hamstern " + namn;
  }
}
