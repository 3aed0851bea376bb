/*
 * Fixed-capacity set of up to three objects compared with equals, kept in an array that fills from
 * the front; add refuses duplicates and throws SimpleSetFullException when no slot is free. The
 * iterator reads the same array, and main checks add, contains and iteration with asserts, which
 * only run when the JVM has assertions enabled.
 */
import java.util.Iterator;

public class SimpleSet {

    
    public class SimpleSetIterator implements Iterator {
        
        final Object [] content;
        private int currentPosition = 0;
        
        public SimpleSetIterator(SimpleSet set) {
            // Holds the set's own array, not a copy, so members added after the iterator is
            // created are still seen.
            this.content = set.content;
        }
        
        @Override
        public boolean hasNext() {
            // Stopping at the first null works because add always fills the lowest empty slot and
            // nothing removes entries, so members form an unbroken prefix; with two members, for
            // example, slot 2 is null and iteration ends after two calls to next.
            return currentPosition < MAX_MEMBERS && content[currentPosition] != null;
        }

        @Override
        public Object next() {
            return content[currentPosition++];
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
        
    } // SimpleSetIterator
    
    final int MAX_MEMBERS = 3;
    Object [] content = new Object[MAX_MEMBERS];
    
    public Iterator iterator() {
        return new SimpleSetIterator(this);
    }
    
    public boolean contains(Object o) {
	// Empty slots are skipped because calling equals on null would throw.
	for (int i = 0; i < MAX_MEMBERS; i++) {
	    if (content[i] == null)
		continue;
	    if (content[i].equals(o)) {
		return true;
	    }
	}
	return false;
    }

    boolean add(Object o) throws SimpleSetFullException {
	if (contains(o)) {
	    return false;
	}
	for (int i = 0; i < MAX_MEMBERS; i++) {
	    if (content[i] == null) {
		content[i] = o;
		return true;
	    }
	}
	// Reached only when the object is new and all three slots are occupied.
	throw new SimpleSetFullException();
    }

    public static void main(String [] a) {
	System.out.println("Testing " + SimpleSet.class.getName());
	SimpleSet set = new SimpleSet();

	Point p1 = new Point(1,2);
	Point p2 = new Point(2,3);
	Point p3 = new Point(3,4);
	Point p4 = new Point(4,5);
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
	// p5 has the same coordinates as p1, so this assert expects contains to match through equals,
	// not identity.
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

	System.out.println("SimpleSet ok");
    }
}
