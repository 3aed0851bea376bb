/**
 * Mutable car record that callers fill before a bil_db_c call; the call reports success by setting
 * ok.
 */
public class bil_record_c {    public String regnr;
	public String marke;
	public int ar;
	public int nypris;
	public boolean ok; 		/// kommunikation med databas
	 
	public bil_record_c()
	   {
		   regnr = null;
		   marke = null ;
		   ar = 0 ;
		   nypris = 0;
		   ok = false;
	   }
}
