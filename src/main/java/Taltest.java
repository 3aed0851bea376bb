import java.text.NumberFormat;
import java.util.Locale;

public class Taltest {

    public static void main(String[] args) {

        /* Vi deklarerar ett stort antal (en miljard) samt ett
           decimaltal. */
        int miljard = 1000000000;
        double glass = 14.5;

        System.out.println("miljard = " + miljard);
        System.out.println("glass = " + glass);

        /* Vi skapar en talformaterare av standardtyp. */
        NumberFormat nfs = NumberFormat.getInstance();

        System.out.println("miljard = " + nfs.format(miljard));
        System.out.println("glass = " + nfs.format(glass));

        /* En locale är en plats eller region i världen.  En
           representation av en locale innehåller information om
           invånarna och om lokala standarder. */
        Locale dl = Locale.getDefault();
        System.out.println("dl = " + dl);

        /* Vi ändrar nu standardlocalen och skapar en ny formaterare,
           med Sverige som locale. */
        Locale.setDefault(new Locale("sv", "SE"));
        NumberFormat nf = NumberFormat.getInstance();

        System.out.println("miljard = " + nf.format(miljard));
        System.out.println("glass = " + nf.format(glass));

        /* Vi har även möjlighet att välja hur många siffror som skall anges. */
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        System.out.println("glass = " + nf.format(glass));

    }
}
