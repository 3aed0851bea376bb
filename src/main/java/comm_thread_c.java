/*
 * Serves one client connection on its own thread using a line protocol. Each request is dispatched
 * on its text and answered with data lines ending in "OK", or with "NOK". Commands are ALLA (every
 * regnr), MV;regnr (average new price), N;regnr;brand;year;price (insert), D;regnr (delete) and
 * A;regnr (brand, year and price). The static no_of_connections is shared with the servers' accept
 * loops, which refuse a client when it equals max_no_of_connections; run raises it on start and
 * lowers it when the session ends.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class comm_thread_c extends Thread {
  private ServerSocket server_socket;	// ServerSocket object
  private Socket client_socket;		// Socket för kommunikation med klienten
  private bil_db_c bil_db;             // Databas objekt
  private int idno;

  public static int no_of_connections = 0;  		// Antal aktiva anslutningar
  public static final int max_no_of_connections = 3;    // Konstant

  private BufferedReader reader;
  private PrintWriter writer;

/** Konstruktor */
  public comm_thread_c (ServerSocket server_socket, Socket client_socket, bil_db_c bil_db)  {
      this.server_socket = server_socket;
      this.client_socket = client_socket;
      this.bil_db        = bil_db;

  try
  {
    reader = new BufferedReader( new InputStreamReader( this.client_socket.getInputStream()  ) );
    writer = new PrintWriter (this.client_socket.getOutputStream(), true);
  }
  catch(Exception e) {}
}

public static void close_client (Socket client) {
    try {
      client.close();
      }
      catch ( IOException e ) {}
}

  /**
   * Sends one line per stored regnr in iteration order, then OK; a failure such as a missing
   * connection sends NOK after any lines already written.
   */
  private void skicka_regnr()  {
    try {
      Iterator iter = bil_db.iterator();

      while(iter.hasNext())
      {
        bil_record_c temp = (bil_record_c)iter.next();
        writer.println(temp.regnr);
      }

      writer.println("OK");
    }
    catch(Exception e) {
         writer.println("NOK");
    }
  }

private void skicka_medel(String input)  {
    StringTokenizer tok = new StringTokenizer(input,";");
    String temp = tok.nextToken();

    // Input is split on ';', so "MV;ABC123" gives MV and then ABC123; a bare "M" or "MX;..." fails
    // this check and gets NOK.
    if(!temp.equals("MV") || !tok.hasMoreTokens()) {
      writer.println("NOK");
      return;
    }

    String regnr = tok.nextToken();

    int medelvarde = bil_db.medelvarde(regnr);
    // Because 0 is medelvarde's failure value, an average of exactly 0 would also be answered with
    // NOK.
    if(medelvarde==0) writer.println("NOK");

    else {
      writer.println(medelvarde);
      writer.println("OK");
    }
  }

	/**
	 * Fields are read in the order regnr, brand, year, price, for example
	 * "N;XYZ789;Volvo;97;150000". Too few fields raise NoSuchElementException and a non-numeric
	 * year or price raises NumberFormatException. Both are answered with NOK, the same as a
	 * database failure, because the reply is decided from the record's ok flag.
	 */
	public void insert(String input) {
    StringTokenizer strtok = new StringTokenizer(input, ";");
    String temp = strtok.nextToken();

    if(!temp.equals("N")) {
      writer.println("NOK");
      return;
    }

    bil_record_c lbil_record_c = new bil_record_c();
	  try
	  {
    lbil_record_c.regnr = strtok.nextToken();
	  lbil_record_c.marke = strtok.nextToken();
	  lbil_record_c.ar = (new Integer(strtok.nextToken())).intValue();
	  lbil_record_c.nypris = (new Integer(strtok.nextToken()).intValue());
		  bil_db.insert(lbil_record_c);
	  }
	  catch(bil_db_exception | NoSuchElementException | NumberFormatException e)
	  {
		  lbil_record_c.ok = false;
	  }
      if(lbil_record_c.ok==false) {
        writer.println("NOK");
	  }
      else
		  writer.println("OK");
}

	public void delete(String input) {
    StringTokenizer strtok = new StringTokenizer(input, ";");
    String temp = strtok.nextToken();

    // Only the first field after D is used as the regnr; any further fields are ignored.
    if(!temp.equals("D") || !strtok.hasMoreTokens()) {
      writer.println("NOK");
      return;
    }    
    bil_record_c lbil_record_c = new bil_record_c();
	  lbil_record_c.regnr = strtok.nextToken();
	  try
	  {
		  bil_db.delete(lbil_record_c);
	  }
	  catch(bil_db_exception e)
	  {
		  lbil_record_c.ok = false;
	  }
      // ok comes from delete: it is false for an unknown regnr and is set false here on a database
      // exception.
      if(lbil_record_c.ok==false) {
        writer.println("NOK");
	  }
      else
		  writer.println("OK");
	}

/**
 * On a match, replies with three data lines (brand, year and price) and then OK; an unknown regnr
 * or a database exception gives a single NOK.
 */
public void skicka_bil(String input) {
  StringTokenizer strtok = new StringTokenizer(input,";");
  String temp = strtok.nextToken();

  if(!temp.equals("A") || !strtok.hasMoreTokens()) {
    writer.println("NOK");
    return;
  }

  String regnr = strtok.nextToken();

  try {
    bil_record_c lbil_record_c = new bil_record_c();
    lbil_record_c.regnr = regnr;
    bil_db.select_1(lbil_record_c);

    if(lbil_record_c.ok) {
      writer.println(lbil_record_c.marke);
      writer.println(lbil_record_c.ar);
      writer.println(lbil_record_c.nypris);
      writer.println("OK");
    }

    else
		writer.println("NOK");
	}
	catch (bil_db_exception e) {
		writer.println("NOK");
	}

}

 public void run() {
	// The count is raised on the new thread and lowered in finally, so every way the session ends,
	// including an exception, frees the slot.
	no_of_connections++;
    idno = no_of_connections;
    String input_line;

    System.out.println("ANTAL ANSLUTNA: "+no_of_connections);

    try {

        // readLine returns null when the client closes its side, which ends the session normally.
        while((input_line = reader.readLine()) != null) {

			// ALLA must be tested before the startsWith("A") branch; it also starts with A and
			// would otherwise be handled as a single-car lookup.
			if(input_line.equals("ALLA"))
				skicka_regnr();

			else if(input_line.startsWith("M"))
				skicka_medel(input_line);

            else if(input_line.startsWith("N"))
              insert(input_line);

			else if(input_line.startsWith("D"))
				delete(input_line);

            else if(input_line.startsWith("A"))
              skicka_bil(input_line);

			else
				writer.println("NOK");

        }

      }
    catch (Exception e) {
    }
    finally {
		no_of_connections--;
      	close_client(client_socket);
		System.out.println("ANTAL ANSLUTNA: "+no_of_connections);
	}
  }
}
