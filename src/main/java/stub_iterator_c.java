/*
 * Iterator that turns comma-separated strings in a Vector into bil_record_c objects. hasNext
 * checks for a further element and creates a fresh record; next advances the index and fills that
 * record, so next needs a preceding hasNext that returned true, or it throws.
 */
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class stub_iterator_c implements Iterator {

   private Vector bil_vektor;
   private int bil_index;
   private bil_record_c bil_record;

   public stub_iterator_c(Vector bil_vektor) {
      this.bil_vektor = bil_vektor;
      // Starts before the first element so the first next moves to index 0.
      bil_index = -1;
   }

   public boolean hasNext() {
      if ((bil_vektor == null) ||
          (bil_index+1 >= bil_vektor.size())) {
         bil_record = null;
         return false;
      }
      else {
         bil_record = new bil_record_c();
         return true;
      }
   }

   public Object next()
          throws NoSuchElementException {
      if (bil_record == null) {
         throw new NoSuchElementException("stub_iterator_c");
      }
      bil_index++;
      String bil_text = (String) bil_vektor.elementAt(bil_index);
      // Each element needs at least four fields; "ABC123,Volvo,1998,150000" gives regnr ABC123,
      // marke Volvo, ar 1998 and nypris 150000.
      StringTokenizer st = new StringTokenizer(bil_text, ",");
      bil_record.regnr = st.nextToken();
      bil_record.marke = st.nextToken();
      bil_record.ar = new Integer(st.nextToken());
      bil_record.nypris = new Integer(st.nextToken());
      bil_record.ok = true;
      return bil_record;
   }

   public void remove() {
      bil_vektor.removeElementAt(bil_index);
      // Nästa element har flyttats till samma index
      bil_index--;
   }
}
