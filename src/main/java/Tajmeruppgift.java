/**
 * The single method is called once, on the timer's own thread.
 */
public interface Tajmeruppgift {

    /**
     * I denna metod utförs den uppgift som Tajmern skall utföra
     * efter det givna antalet sekunder.
     */
    public void utförUppgiften();
}
