/**
 * Startar sig själv och stegar diagrammets värde ett steg var tionde sekund,
 * från max tillbaka till 0, tills tråden avbryts.
 */

public class Animeringstråd extends XThread {
  private Cirkeldiagram diagrammet;

  public Animeringstråd(Cirkeldiagram diagrammet) {
    this.diagrammet = diagrammet;
    start();
  }

  public void run() {
    // Steps once every 100 ms until delay returns false, which happens once interrupted. Max
    // itself is shown; max plus one wraps to 0.
    while(delay(100)) {
      int värde = diagrammet.getVärde() + 1;
      if(värde > diagrammet.getMax())
        värde = 0;
      diagrammet.setVärde(värde);
    }
  }
}
