/*
 * Runs console demo programs and checks what they print, then checks Telefonnummer's ordering and
 * equality directly. Each Program.main result is compared with expected text, either whole or by
 * fragments where a demo prints more than the test pins down.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConsoleDemosTest {

    @Test
    void zooAnimalsEatFlyAndSwim() throws Exception {
        // The trailing empty string makes the joined text end with a newline, so the last printed
        // line must end with one too.
        assertEquals(String.join("\n", "Tweety eats corn.", "Tweety flies.", "Bubbles eats fish food.",
                "Bubbles swims.", "Willy eats tourists.", ""), Program.main(Zoo.class));
    }

    @Test
    void equalsExampleKeepsTheFiveRules() throws Exception {
        String out = Program.main(EqualsExample.class);
        assertTrue(out.contains("p1 == p2: false\np1.equals(p2): true\np1.equals(p4): false"), out);
        assertTrue(out.contains("p4.equals(p1): false"), out);
        assertTrue(out.contains("p1.equals(p3): true"), out);
        assertTrue(out.endsWith("p1.equals(null): false\n"), out);
    }

    @Test
    void symmetryExampleShowsTheOneSidedEquals() throws Exception {
        // The expected lines show a one-sided equals: s1 accepts s2 but not the reverse, so
        // contains gives different answers for the two sets.
        assertEquals(String.join("\n", "s1.equals(s2): true", "s2.equals(s1): false",
                "set1.contains(s1): true", "set1.contains(s2): true",
                "set2.contains(s2): true", "set2.contains(s1): false", ""), Program.main(SymmetryExample.class));
    }

    @Test
    void datatestMixesAHamsterAmongTheBoats() throws Exception {
        String out = Program.main(Datatest.class);
        assertTrue(out.contains("ha1[0]: 'Hamstern Adam'"), out);
        assertTrue(out.contains("  En båt: Båten Titanic\n  En båt: Hamstern Hasse"), out);
        assertTrue(out.contains("Undantag som fångades: 'java.lang.ClassCastException"), out);
        // Cuts out the text between the two set headings; split with limit -1 keeps trailing empty
        // parts, so the number of pieces minus one counts the entries, five here.
        String set = out.substring(out.indexOf("telefonnummermängd 1:"), out.indexOf("telefonnummermängd 2:"));
        assertEquals(5, set.split("Ett telefonnummer:", -1).length - 1, set);
        assertTrue(out.contains("Eberhart har nummer +46-(0)19-333333"), out);
    }

    @Test
    void simpleSetChecksItselfWithAssertionsOn() throws Exception {
        // Fails unless assertions are enabled for SimpleSet, so its own checks run instead of
        // being skipped.
        assertTrue(SimpleSet.class.desiredAssertionStatus());
        assertTrue(Program.main(SimpleSet.class).endsWith("SimpleSet ok\n"));
        assertTrue(Program.main(SimpleSetTest.class).endsWith("SimpleSetTest ok\n"));
    }

    @Test
    void telefonnummerOrdersByCountryThenAreaThenNumber() {
        Telefonnummer a = new Telefonnummer(46, 19, 500);
        // The one-argument constructor must give country 46 and area 19, since the result must
        // equal a and share its hash.
        Telefonnummer sameAsA = new Telefonnummer(500);
        Telefonnummer laterNumber = new Telefonnummer(46, 19, 501);
        Telefonnummer laterArea = new Telefonnummer(46, 20, 1);
        Telefonnummer laterCountry = new Telefonnummer(47, 8, 1);
        assertEquals(0, a.compareTo(sameAsA));
        assertEquals(a, sameAsA);
        assertEquals(a.hashCode(), sameAsA.hashCode());
        for (Telefonnummer later : new Telefonnummer[] {laterNumber, laterArea, laterCountry}) {
            assertTrue(a.compareTo(later) < 0 && later.compareTo(a) > 0, later.toString());
            assertNotEquals(a, later);
        }
        // Area 20 sorts before country 47 despite its higher area, so country is compared first.
        assertTrue(laterArea.compareTo(laterCountry) < 0);
        assertFalse(a.equals("+46-(0)19-500"));
    }
}
