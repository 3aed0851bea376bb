/**
 * The message prints first; the task follows about five seconds later.
 */
public class Tajmertest1 {

    public static void main(String[] args) {
        /* Vi startar en tajmer, som efter fem sekunder utför
          uppgiften i SkrivLite. */
        new Tajmer(new SkrivLite(), 5);

        /* Detta meddelande skulle komma först efter drygt fem
           sekunder om inte trådar används. */
        System.out.println("Klar med main.");
    }
}
