/*
 * Keeps an in-memory car table of comma-separated "regnr,brand,year,price" strings and a per
 * brand-and-year table of "brand,year,count,sum" strings, both seeded by the first successful
 * connect. Every operation except medelvarde throws bil_db_exception until connect has succeeded.
 * Lookups and deletes walk the car table through iterator(), cast each element to bil_record_c and
 * match regnr ignoring case. They report their outcome through the caller's record's ok flag
 * rather than a return value. update is a delete followed by an insert, and medelvarde combines
 * select_1 with a scan of the statistics table.
 */
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class bil_db_c
{

	/**
	 * connected guards every operation and makes connect add the seed rows only once.
	 */
	private Vector bil_vektor;	    private Vector stat_vektor;      private boolean connected;           private static bil_db_c unique_bil_db;        public bil_db_c() {
		 bil_vektor = new Vector();
		 stat_vektor = new Vector();
		 connected = false;
	} 	
	public void connect(String db, String pwd) throws bil_db_exception
	{
		// Credentials are checked on every call, so a wrong pair throws even after an earlier
		// successful connect; a correct repeat call adds nothing because connected is already
		// true.
		if(!db.equals("java")||!pwd.equals("inl2"))                   throw new bil_db_exception();				                                if(!connected)                                                {
			// The statistics rows agree with the seed cars: for example, Volvo 95 has two cars at
			// 150000 and 140000, giving count 2 and sum 290000.
			bil_vektor.addElement("ABC123,Volvo,95,150000");			bil_vektor.addElement("BBC123,Volvo,95,140000");			bil_vektor.addElement("AAC123,Volvo,96,160000");			bil_vektor.addElement("BBD123,Volvo,96,140000");			bil_vektor.addElement("ABC223,SAAB,95,180000");			bil_vektor.addElement("BBC323,SAAB,95,140000");			bil_vektor.addElement("AAC723,SAAB,96,220000");			bil_vektor.addElement("BBD823,SAAB,96,170000");			stat_vektor.addElement("Volvo,95,2,290000");     	stat_vektor.addElement("Volvo,96,2,300000");		stat_vektor.addElement("SAAB,95,2,320000");			stat_vektor.addElement("SAAB,96,2,390000");      connected = true;                                        }
	}


	public void close()
	{
	}


    public Iterator iterator() throws bil_db_exception
    {
    	if(!connected) throw new bil_db_exception();
		return new stub_iterator_c(bil_vektor);
    }

	public void insert(bil_record_c lbil_record_c) throws bil_db_exception
	{
		if(!connected) throw new bil_db_exception();      StringBuffer new_rec = new StringBuffer();
		// Fields are joined in seed-row order: regnr XYZ789, brand Volvo, year 97 and price 150000
		// become "XYZ789,Volvo,97,150000".
		new_rec.append(lbil_record_c.regnr);
		new_rec.append(",");
		new_rec.append(lbil_record_c.marke);
		new_rec.append(",");
		new_rec.append(lbil_record_c.ar);
		new_rec.append(",");
		new_rec.append(lbil_record_c.nypris);
		// The row is appended without checking for an existing regnr, so the same regnr can be
		// stored twice; ok is set true whenever this point is reached.
		bil_vektor.addElement(new_rec.toString());    		lbil_record_c.ok=true;	
	}

	public void update(bil_record_c lbil_record_c) throws bil_db_exception
	{
		if(!connected) throw new bil_db_exception();  		// Först ta bort posten
		// delete sets ok, which then decides whether the new values are inserted; an unknown regnr
		// leaves the table unchanged and ok false.
		delete(lbil_record_c);
		
		// Om den togs bort så läggs den in
		if(lbil_record_c.ok)
			insert (lbil_record_c);
	}

	public void delete(bil_record_c lbil_record_c) throws bil_db_exception
	{
		if(!connected) throw new bil_db_exception();
		boolean found = false;
		Iterator it = iterator();

		// The loop stops at the first case-insensitive regnr match, so only one row is removed
		// even when the regnr is stored more than once.
		while(it.hasNext()&&(!found))
		{
			bil_record_c record = (bil_record_c)it.next();
			found = (record.regnr.equalsIgnoreCase(lbil_record_c.regnr));

			if(found)
			{
				it.remove();
			}
		}

		if(found) lbil_record_c.ok=true;

		else
			lbil_record_c.ok=false;
	}

	/**
	 * Returns the average new price for the brand and year of the car with the given regnr, using
	 * integer division of sum by count. It returns 0 when the database is not connected, the regnr
	 * is unknown or no statistics row matches, and callers treat 0 as failure. Example: a car
	 * looked up as Volvo, year 95 matches "Volvo,95,2,290000" and yields 290000 / 2 = 145000.
	 */
	public int medelvarde(String regnr)
	{
		// Slå upp regnr
		bil_record_c lbil_record_c = new bil_record_c();
		lbil_record_c.regnr = regnr;

		try
		{
			select_1(lbil_record_c);
		}
		catch(bil_db_exception e)
		{
			return 0;
		}
		
		if(lbil_record_c.ok)
		{

			for(int i=0; i<stat_vektor.size(); i++)
			{
				String rec = (String)stat_vektor.elementAt(i);				StringTokenizer st = new StringTokenizer ( rec, ",");
				String temp = st.nextToken();
				String ar 	= st.nextToken();

				// The brand matches ignoring case and the year must match exactly; count and sum
				// are parsed only for the matching row.
				if( (temp.equalsIgnoreCase(lbil_record_c.marke))&&((new Integer(ar).intValue())==lbil_record_c.ar) )
				{
					String ant	= st.nextToken();
					String priser	= st.nextToken();

					return (new Integer(priser).intValue()/ new Integer(ant).intValue());
				}
			}

			return 0;   		}

		else return 0; 	}

	/**
	 * Copies the first row whose regnr matches ignoring case into the caller's record and sets ok
	 * true; with no match the record's fields stay as they were and ok is false.
	 */
	public void select_1(bil_record_c lbil_record_c)throws bil_db_exception
	{
		if(!connected) throw new bil_db_exception();
		boolean found = false;
		bil_record_c record = null;
		Iterator it = iterator();

		while(it.hasNext()&&(!found))
		{
			record = (bil_record_c)it.next();
			found = (record.regnr.equalsIgnoreCase(lbil_record_c.regnr));
		}

		if(found) lbil_record_c.ok=true;
		else
			lbil_record_c.ok=false;

		if(lbil_record_c.ok)
		{
	   		// record still holds the last element read, which is the match because the loop stops
	   		// right after finding it.
	   		lbil_record_c.regnr = record.regnr;
	   		lbil_record_c.marke = record.marke;
	   		lbil_record_c.ar = record.ar;
	   		lbil_record_c.nypris = record.nypris;
		}
	}	
}
