import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stegar diagrammets värde ett steg för varje händelse, från max tillbaka till 0.
 */

public class TimerHandler implements ActionListener {
  private Cirkeldiagram diagrammet;

  public TimerHandler(Cirkeldiagram diagrammet) {
    this.diagrammet = diagrammet;
  }

  public void actionPerformed(ActionEvent e) {
    // Same stepping as Animeringstråd: from max, the next event sets 0. With max 2 and value 1,
    // three events give 2, 0, 1.
    int värde = diagrammet.getVärde() + 1;
    if(värde > diagrammet.getMax())
      värde = 0;
    diagrammet.setVärde(värde);
  }
}
