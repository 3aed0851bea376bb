/**
 * Passes itself as the task to a five-second Tajmer, so main's message prints first and
 * utförUppgiften runs later.
 */
public class Tajmertest3 implements Tajmeruppgift {

    public void utförUppgiften() {
        System.out.println("Nu har det gått fem sekunder!");
    }

    private Tajmertest3() {
        new Tajmer(this, 5);
    }

    public static void main(String[] args) {
        new Tajmertest3();
        System.out.println("Klar med main.");
    }
}
