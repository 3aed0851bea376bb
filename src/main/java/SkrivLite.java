/**
 * Implementation of Tajmeruppgift whose utförUppgiften prints that five seconds have passed.
 */
class SkrivLite implements Tajmeruppgift {

public void utförUppgiften() {
        System.out.println("Nu har det gått fem sekunder!");
    }    
}
