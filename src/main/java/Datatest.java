/*
 * Runs a series of printed demonstrations of arrays and collections: argument echo, array bounds
 * and reassignment, a raw ArrayList of Båt objects walked by index, iterator and for-each, the
 * same list mixed with a Hamster, identity versus equals, removal by index and by object, copies
 * into a LinkedList and a HashSet, and phone-number sets and name-to-number maps in hash and tree
 * form. Most sections build their own data, but the list båtar and the hamster h carry state from
 * one section to the next.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.TreeSet;

public class Datatest {
  public static void main(String[] par) {
    // Each argument is printed in single quotes, so leading or trailing spaces stay visible.
    for(int i = 0; i < par.length; i++)
      System.out.println("Argument "+i+": \'"+par[i]+"\'");
    int[] m1     = new int[10];
    int[] m2     = new int[10];
    String[] ms1 = { "Äpple" , "Päron" , "Apelsin" };
    String[] ms2 = { "Ananas", "Banan" };
    Arrays.sort(ms2);
    // fill writes the same string into both slots, replacing whatever order the sort produced.
    Arrays.fill(ms2, "Citron");
    Hamster[] ha1 = { new Hamster("Adam"), new Hamster("Bertil"), new Hamster("Cecar") };
    for(int i = 0; i < ha1.length; i++)
      System.out.println("ha1["+i+"]: \'"+ha1[i]+"\'");
      Hamster[] ha2 = new Hamster[4];
      ha2[0] = new Hamster("Anna");
      ha2[1] = new Hamster("Beata");
      ha2[2] = new Hamster("Cecilia");
      ha2[3] = new Hamster("Dora");
      try {
        // ha2 has length 4, so the valid indexes are 0 to 3; storing at 4 throws
        // ArrayIndexOutOfBoundsException, which is caught and printed, and the array keeps its
        // four hamsters.
        ha2[4] = new Hamster("Eva");
      } catch(ArrayIndexOutOfBoundsException e) {
        System.out.println("Undantag som fångades: \'"+e+"\'");
      }
      for(int i = 0; i < ha2.length; i++)
        System.out.println("ha2["+i+"]: \'"+ha2[i]+"\'");
    System.out.println("ha2.length = "+ha2.length);
    // An array cannot grow, so this binds ha2 to a new array of seven null slots instead of
    // extending the old one.
    ha2 = new Hamster[7];
    System.out.println("ha2.length = "+ha2.length);
    // Skapa en vektor
    ArrayList båtar = new ArrayList();
    // Lägg till lite båtar
    Båt titanic      = new Båt("Titanic");
    Båt exxonValdez  = new Båt("Exxon Valdez");
    Båt torreyCanyon = new Båt("Torrey Canyon");
    båtar.add(titanic);
    båtar.add(exxonValdez);
    båtar.add(torreyCanyon);
    // The same titanic reference is added three times, so the list holds five entries, indexes 0
    // to 4, with titanic at 0, 3 and 4.
    båtar.add(titanic);
    båtar.add(titanic);
    // Skriv ut båtarna
    System.out.println("Båtarna:");
    for(int i = 0; i < båtar.size(); i++)
      System.out.println("  båtar["+i+"]: "+båtar.get(i));
    // Skriv ut med iterator
    System.out.println("Båtarna:");
    Iterator it = båtar.iterator();
    while(it.hasNext()) {
      Object b = it.next();
      System.out.println("  En båt: "+b);
    }
    // Skriv ut med iterator igen
    System.out.println("Båtarna:");
    for(Iterator it2 = båtar.iterator(); it2.hasNext(); ) {
      Object b = it2.next();
      System.out.println("  En båt: "+b);
    }
    // Skriv ut båtarna m h a foreach-varianten av for-satsen
    System.out.println("Båtarna:");
    // The cast to ArrayList<Båt> is unchecked; at this point every element is a Båt, so the loop
    // completes.
    for(Båt b : (ArrayList<Båt>) båtar)
      System.out.println("  En båt: "+b);
    // Försök att lägga till en hamster i samma vektor, dvs blanda typer
    Hamster h = new Hamster("Hasse");
    // A raw list accepts any Object, so the hamster is stored at index 5 without error.
    båtar.add(h);
    System.out.println("Båtarna:");
    Iterator it3 = båtar.iterator();
    while(it3.hasNext()) {
      Object b = it3.next();
      System.out.println("  En båt: "+b);
    }
    try {
      System.out.println("Båtarna:");
      // Each element is cast to Båt as it is assigned to b, so the five boats print and the sixth
      // element, the hamster, throws ClassCastException, which is caught below.
      for(Båt b : (ArrayList<Båt>) båtar)
        System.out.println("  En båt: "+b);
    } catch(ClassCastException e) {
      System.out.println("Undantag som fångades: \'"+e+"\'");
    }
    Hamster h1 = new Hamster("Berra");
    Hamster h2 = new Hamster("Berra");
    Hamster h3 = h1;
    // == compares references: h1 == h2 is false because they are two separate objects with the
    // same name, while h3 refers to the same object as h1.
    System.out.println("h1 == h1: "+(h1 == h1));
    System.out.println("h1 == h2: "+(h1 == h2));
    System.out.println("h1 == h3: "+(h1 == h3));
    System.out.println("h1.equals(h1): "+h1.equals(h1));
    // Whether this is true depends on Hamster.equals; without an override, equals compares
    // references just as == does.
    System.out.println("h1.equals(h2): "+h1.equals(h2));
    System.out.println("h1.equals(h3): "+h1.equals(h3));
    // indexOf returns the first index whose element is equal to the argument under equals, or -1;
    // h itself sits at index 5.
    System.out.println("Hasses position (1): "+båtar.indexOf(h));
    // A new hamster with the same name is found only if Hamster.equals compares by content.
    System.out.println("Hasses position (2): "+båtar.indexOf(new Hamster("Hasse")));
    // The int literal selects remove(int): entry 4, the third titanic, is dropped, and the hamster
    // moves from index 5 to 4.
    båtar.remove(4);
    // A Båt argument selects remove(Object), which drops only the first matching element, not
    // every copy of titanic.
    båtar.remove(titanic);
    System.out.println("Båtarna:");
    Iterator it4 = båtar.iterator();
    while(it4.hasNext()) {
      Object b = it4.next();
      System.out.println("  En båt: "+b);
    }
    LinkedList båtlista = new LinkedList();
    // The loop and the addAll that follows each append every element of båtar in order, so the
    // LinkedList holds each entry twice.
    for(Object b : båtar)
      båtlista.add(b);
    båtlista.addAll(båtar);
    System.out.println("Båtarna i båtlistan:");
    Iterator it5 = båtlista.iterator();
    while(it5.hasNext()) {
      Object b = it5.next();
      System.out.println("  En båt: "+b);
    }
    HashSet båtmängd = new HashSet();
    // The set is offered the same references twice, plus the repeated titanic entries; a HashSet
    // keeps each equal element once and iterates in no defined order.
    for(Object b : båtar)
      båtmängd.add(b);
    båtmängd.addAll(båtar);
    System.out.println("Båtarna i båtmängden:");
    Iterator it6 = båtmängd.iterator();
    while(it6.hasNext()) {
      Object b = it6.next();
      System.out.println("  En båt: "+b);
    }
    // remove locates the hamster through hashCode and equals, using the same reference that was
    // added.
    båtmängd.remove(h);
    System.out.println("Båtarna i båtmängden, nu utan hamstern Hasse:");
    Iterator it7 = båtmängd.iterator();
    while(it7.hasNext()) {
      Object b = it7.next();
      System.out.println("  En båt: "+b);
    }
    // Telefonnummermängd 1
    HashSet<Telefonnummer> telnump1 = new HashSet<Telefonnummer>();
    telnump1.add(new Telefonnummer(116090));
    telnump1.add(new Telefonnummer(271010));
    telnump1.add(new Telefonnummer(271011));
    telnump1.add(new Telefonnummer(271012));
    telnump1.add(new Telefonnummer(111111));
    // The repeated numbers are separate objects; the HashSet collapses them only if Telefonnummer
    // overrides equals and hashCode consistently.
    telnump1.add(new Telefonnummer(111111));
    telnump1.add(new Telefonnummer(111111));
    System.out.println("Telefonnumren i telefonnummermängd 1:");
    Iterator<Telefonnummer> it8 = telnump1.iterator();
    while(it8.hasNext()) {
      Telefonnummer t = it8.next();
      System.out.println("  Ett telefonnummer: "+t);
    }
    // Telefonnummermängd 2
    TreeSet<Telefonnummer> telnump2 = new TreeSet<Telefonnummer>();
    // A TreeSet without a comparator needs Telefonnummer to be Comparable, or add throws
    // ClassCastException; it sorts by compareTo and treats a result of 0 as a duplicate.
    telnump2.add(new Telefonnummer(116090));
    telnump2.add(new Telefonnummer(271010));
    telnump2.add(new Telefonnummer(271011));
    telnump2.add(new Telefonnummer(271012));
    telnump2.add(new Telefonnummer(111111));
    telnump2.add(new Telefonnummer(111111));
    telnump2.add(new Telefonnummer(111111));
    System.out.println("Telefonnumren i telefonnummermängd 2:");
    Iterator<Telefonnummer> it9 = telnump2.iterator();
    while(it9.hasNext()) {
      Telefonnummer t = it9.next();
      System.out.println("  Ett telefonnummer: "+t);
    }
    // Telefonbok 1
    HashMap<String, Telefonnummer> telefonbok1 = new  HashMap<String, Telefonnummer>();
    telefonbok1.put( "Anna",      new Telefonnummer(116090));
    telefonbok1.put( "Bengt",     new Telefonnummer(224000));
    telefonbok1.put( "Conny",     new Telefonnummer(125566));
    telefonbok1.put( "Doris",     new Telefonnummer(171045));
    telefonbok1.put( "Eberhart",  new Telefonnummer(111111));
    // put on an existing key replaces its value, so Eberhart is listed once and maps to the number
    // from the last put.
    telefonbok1.put( "Eberhart",  new Telefonnummer(222222));
    telefonbok1.put( "Eberhart",  new Telefonnummer(333333));
    System.out.println("Conny har nummer"+" "+telefonbok1.get("Conny"));
    System.out.println("Telefonbok 1:");
    // HashMap gives no defined key order, and each get performs a fresh lookup of the key just
    // iterated.
    for(String namn : telefonbok1.keySet())
      System.out.println("  "+namn+" har nummer "+telefonbok1.get(namn));
    // Telefonbok 2
    TreeMap<String, Telefonnummer> telefonbok2 = new  TreeMap<String, Telefonnummer>();
    telefonbok2.put( "Anna",      new Telefonnummer(116090));
    telefonbok2.put( "Bengt",     new Telefonnummer(224000));
    telefonbok2.put( "Conny",     new Telefonnummer(125566));
    telefonbok2.put( "Doris",     new Telefonnummer(171045));
    telefonbok2.put( "Eberhart",  new Telefonnummer(111111));
    telefonbok2.put( "Eberhart",  new Telefonnummer(222222));
    telefonbok2.put( "Eberhart",  new Telefonnummer(333333));
    System.out.println("Telefonbok 2:");
    // TreeMap iterates keys in ascending String order, so the names print as Anna, Bengt, Conny,
    // Doris, Eberhart.
    for(String namn : telefonbok2.keySet())
      System.out.println("  "+namn+" har nummer "+telefonbok2.get(namn));
    }
}
