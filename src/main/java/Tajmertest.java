/**
 * Shows that a running non-daemon thread keeps the JVM alive after main returns.
 */
public class Tajmertest {

    public static void main(String[] args) {
        /* Vi startar en tajmer, som efter fem sekunder utför
          uppgiften i SkrivLite. */
        new Tajmer(new SkrivLite(), 5);

        /* Detta meddelande skulle komma först efter drygt fem
           sekunder om inte trådar används. */
        System.out.println("Klar med main...");

        /* Main-metoden är nu klar, men programmet avslutas inte
           förrän *alla* trådar är klara.  Programmet exekveras
           därför ungefär i fem sekunder till. */
    }
}
