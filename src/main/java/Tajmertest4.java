/**
 * Hands Tajmer an anonymous Tajmeruppgift with a five-second wait; main's message prints before
 * the task's.
 */
public class Tajmertest4 {

    private Tajmertest4() {
        new Tajmer(new Tajmeruppgift() {
            public void utförUppgiften() {
                System.out.println("Nu har det gått fem sekunder!");
            }
        }, 5);
    }

    public static void main(String[] args) {
        new Tajmertest4();
        System.out.println("Klar med main.");
    }
}
