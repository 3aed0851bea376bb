/**
 * Holds a Tajmertest5 and, when run, writes the five-second message into its log.
 */
class Tajmertest5Runnable implements Runnable {
    private final Tajmertest5 applet;

    Tajmertest5Runnable(Tajmertest5 applet) {
        this.applet = applet;
    }

    public void run() {
        applet.log("Nu har det gått fem sekunder!");
    }
}
