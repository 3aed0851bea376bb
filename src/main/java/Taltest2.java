/*
 * Parses a grouped billion and a comma decimal with a NumberFormat for the Swedish locale.
 */
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class Taltest2 {

    public static void main(String[] args) {

        /* Vi ändrar standardlocalen till Sverige. */
        Locale.setDefault(new Locale("sv", "SE"));

        // parse stops at the first character it cannot use and returns what it has read up to that
        // point.
        String miljardStr = "1\u00a0000\u00a0000\u00a0000";

        String glassStr = "14,50";

        NumberFormat nf = NumberFormat.getInstance();
        try {
            Number miljard = nf.parse(miljardStr);
            Number glass = nf.parse(glassStr);
            int m = miljard.intValue();
            double g = glass.doubleValue();
            System.out.println("miljard = " + m);
            System.out.println("glass = " + g);
        }
        catch (ParseException exc) {
            // Thrown only when not even the start of the string can be read as a number.
            System.out.println("Fångat: " + exc);
        }
    }
}
