/**
 * Prints equals in both directions between a CaseInsensitiveString and a String that differ only
 * in case, then puts each value into its own SimpleSet and asks both sets about both values.
 * String.equals gives false because its argument is not a String.
 */
public class SymmetryExample {

    public static void main(String[] args) throws SimpleSetFullException {
        CaseInsensitiveString s1 = new CaseInsensitiveString("hej");
        String s2 = "Hej";

        System.out.println("s1.equals(s2): " + s1.equals(s2));
        System.out.println("s2.equals(s1): " + s2.equals(s1)); // false

        SimpleSet simpleSet1 = new SimpleSet();
        simpleSet1.add(s1);

        System.out.println("set1.contains(s1): " 
                           + simpleSet1.contains(s1));
        System.out.println("set1.contains(s2): " 
                           + simpleSet1.contains(s2));

        SimpleSet simpleSet2 = new SimpleSet();
        simpleSet2.add(s2);

        System.out.println("set2.contains(s2): " 
                           + simpleSet2.contains(s2));
        System.out.println("set2.contains(s1): " 
                           + simpleSet2.contains(s1));
    }
}
