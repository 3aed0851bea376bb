/**
 * The timer starts in the constructor, so creating the object is enough; the message prints before
 * the task.
 */
public class Tajmertest2 {

    private Tajmertest2() {
        /* Vi startar en tajmer, som efter fem sekunder utför
          uppgiften i SkrivLite. */
        new Tajmer(new SkrivLite(), 5);
    }

    public static void main(String[] args) {
        new Tajmertest2();

        /* Detta meddelande skulle komma först efter drygt fem
         * sekunder om inte trådar används. */
        System.out.println("Klar med main.");
    }
}
