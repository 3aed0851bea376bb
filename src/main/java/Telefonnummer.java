/**
 * Ordering and equality both use all three fields, so compareTo returns 0 exactly when equals is
 * true.
 */
class Telefonnummer implements Comparable {

    private int riktnummer;
    private int abonnentnummer;
    private int landskod;

    public Telefonnummer(int landskod, 
                         int riktnummer, 
                         int abonnentnummer) {
        this.riktnummer = riktnummer;
        this.abonnentnummer = abonnentnummer;
        this.landskod = landskod;
    }

    public Telefonnummer(int riktnummer, int abonnentnummer) {
        // The country code defaults to 46.
        this(46, riktnummer, abonnentnummer);
    }

    public Telefonnummer(int abonnentnummer) {
        // Defaults to country code 46 and area code 19.
        this(46, 19, abonnentnummer);
    }

    public String toString() {
        return "+" + landskod + "-(0)"
            + riktnummer + "-" + abonnentnummer;
    }

    /**
     * Compares country code first, then area code, then subscriber number. A non-Telefonnummer
     * argument gives ClassCastException, and null gives NullPointerException.
     */
    public int compareTo(Object obj) {

        Telefonnummer tn = (Telefonnummer) obj;

        // Om min landskod är mindre 
        // än obj:s, är jag "mindre än" obj.
        if (landskod < tn.landskod) {
            return -1;
        }
        
        // Om min landskod är större 
        // än obj:s, är jag "större än" obj.
        if (landskod > tn.landskod) {
            return 1;
        }
        
        // Landskoden är densamma. Kan jag
        // uttala mig ur riktnumrets perspektiv?

        // Om mitt riktnummer är mindre 
        // än obj:s, är jag "mindre än" obj.
        if (riktnummer < tn.riktnummer) {
            return -1;
        }
        
        // Om mitt riktnummer är större 
        // än obj:s, är jag "större än" obj.
        if (riktnummer > tn.riktnummer) {
            return 1;
        }
        
        // Landskoden och riktnumret är 
        // desamma. Kan jag uttala mig ur
        // abonnentnumrets perspektiv?

        // Om mitt abonnentnummer är mindre 
        // än obj:s, är jag "mindre än" obj.
        if (abonnentnummer < tn.abonnentnummer) {
            return -1;
        }
        
        // Om mitt abonnentnummer är större 
        // än obj:s, är jag "större än" obj.
        if (abonnentnummer > tn.abonnentnummer) {
            return 1;
        }
        
        // Landskod, riktnumer och abonnentnummer
        // är samtliga desamma, dvs. telefonnumren
        // är identiska.
        return 0;
    }

    public boolean equals(Object obj) {

        // Om inte parametern är av typen 'Telefonnummer' finns
        // heller ingen anledning att se om telefonnumren
        // är identiska: 'equals()' returnerar false, 
        // dvs. detta telefonnummer kan entydigt konstateras
        // ej vara identiskt med 'obj'.
        if (! (obj instanceof Telefonnummer)) {
            return false;
        }

        // Eftersom 'obj' måste vara av typen 'Telefonnummer'
        // kan vi typomvandla argumentet 'obj',
        // en s.k. type-cast.
        Telefonnummer tn = (Telefonnummer) obj;

        // Telefonnumren är identiska om landskod, riktnummer
        // och abonnentnummer är lika.
        return (landskod == tn.landskod
                && riktnummer == tn.riktnummer
                && abonnentnummer == tn.abonnentnummer);
    }

    /**
     * Uses the same fields as equals, so equal numbers always get equal hash codes; overflow just
     * wraps around.
     */
    public int hashCode() {
        int result = 17;
        // For 46, 19, 123456 this gives ((17*37+46)*37+19)*37+123456 = 987930.
        result = 37 * result + landskod;
        result = 37 * result + riktnummer;
        result = 37 * result + abonnentnummer;
        return result;
    }
}
