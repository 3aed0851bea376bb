/*
 * Drives a SimpleSet until it is full, checking with asserts that each add succeeds once and is
 * then refused as a duplicate, that a fourth distinct point raises SimpleSetFullException, and
 * that iteration yields exactly three non-null members. The asserts only take effect when the JVM
 * runs with assertions enabled.
 */
import java.util.Iterator;

public class SimpleSetTest {

    public static void main(String [] a) {
	System.out.println("SimpleSetTest");
	SimpleSet set = new SimpleSet();

	Point p1 = new Point(1,2);
	Point p2 = new Point(2,3);
	Point p3 = new Point(3,4);
	Point p4 = new Point(4,5);
	// p5 is built from the same coordinates as p1, and the asserts expect it to count as contained
	// once p1 is added, so contains must match it through equals rather than identity.
	Point p5 = new Point(1,2);

	assert ! set.contains(p1);
	assert ! set.contains(p2);
	assert ! set.contains(p3);
	assert ! set.contains(p4);
	assert ! set.contains(p5);

	try {
	    assert set.add(p1);
	    assert ! set.add(p1);
	}
	catch (SimpleSetFullException e) {
	    assert false;
	}

	assert set.contains(p1);
	assert ! set.contains(p2);
	assert ! set.contains(p3);
	assert ! set.contains(p4);
	assert set.contains(p5);

	try {
	    assert set.add(p2);
	    assert ! set.add(p2);
	}
	catch (SimpleSetFullException e) {
	    assert false;
	}

	assert set.contains(p1);
	assert set.contains(p2);
	assert ! set.contains(p3);
	assert ! set.contains(p4);
	assert set.contains(p5);

	try {
	    assert set.add(p3);
	    assert ! set.add(p3);
	}
	catch (SimpleSetFullException e) {
	    assert false;
	}

	assert set.contains(p1);
	assert set.contains(p2);
	assert set.contains(p3);
	assert ! set.contains(p4);
	assert set.contains(p5);

	try {
	    set.add(p4);
	    assert false;
	}
	catch (SimpleSetFullException e) {
	}

	assert set.contains(p1);
	assert set.contains(p2);
	assert set.contains(p3);
	assert ! set.contains(p4);
	assert set.contains(p5);
	
	// new iteration
	Point p;
	int count = 0;
	for (Iterator it = set.iterator(); it.hasNext(); ) {
	    p = (Point) it.next();
	    assert p != null;
	    count++;
	}
	assert count == 3;

	System.out.println("SimpleSetTest ok");
    }
}
