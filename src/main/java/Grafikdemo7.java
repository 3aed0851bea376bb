import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Grafikdemo med swingTimer-tråd.
 */

public class Grafikdemo7 {
  public static void main(String[] args) {
    Grafikfönster fönster = new Grafikfönster("Grafikdemo7");
    fönster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fönster.setSize(300,300);
    fönster.setVisible(true);
    // The handler updates the chart on each timer tick.
    //The timer will post an action event every delay milliseconds.
    Timer timer = new Timer(100, new TimerHandler(fönster.cirkeldiagram()));
    timer.start();
  }
}
