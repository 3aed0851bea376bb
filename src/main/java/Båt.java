/**
 * Wraps a boat name that toString prints after the word Båten.
 */
class Båt {
  private String namn;

  public Båt(String namn) {
    this.namn = namn;
  }

  public String toString() {
    return "Båten " + namn;
  }
}
