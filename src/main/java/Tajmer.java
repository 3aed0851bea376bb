/**
 * En klass som efter ett angivet antal sekunder utför en given
 * <code>Tajmeruppgift</code>.
 *
 * @param  uppgiften     uppgiften som skall utföras av
 *         denna timer efter det givna antalet sekunder.
 *
 * @param  väntetid     antalet sekunder Tajmern skall vänta innan
 *         <code>uppgiften.utförUppgiften()</code> anropas.
 */
public class Tajmer {

    /**
     * The timer starts its own thread at construction. The task runs once on that thread, not on
     * the caller's thread.
     */
    private final Tajmeruppgift uppgiften;
    private final double väntetid;

    private final VäntansTråd tråden;

    /**
     * Starts the thread right away, so the task can run even before the caller has used the
     * returned object.
     */
    public Tajmer(Tajmeruppgift uppgiften, double väntetid) {
        this.uppgiften = uppgiften;
        this.väntetid = väntetid;
        tråden = new VäntansTråd();
        tråden.start();
    }

    /**
     * En privat intern klass som väntar angivet antal sekunder
     * och sedan utför uppgiften.
     */
    private class VäntansTråd extends Thread
    {
        public void run() {
            try {
                // Seconds become milliseconds cut down to an int; for example 2.5 gives 2500 ms
                // and 0.0004 gives 0 ms.
                int msec = (int) (väntetid * 1000);
                sleep(msec);
                uppgiften.utförUppgiften();
            } catch (InterruptedException exc) {
                // Detta händer ej.
            }
        }
    }
}
