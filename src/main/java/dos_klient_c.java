/*
 * Interactive menu client for the car server. connect opens the socket to port 2747 and reads the
 * server's one-line greeting, and only then creates the keyboard reader and the writer, so every
 * other method relies on connect having succeeded. Each menu method sends one protocol line, reads
 * the reply up to its closing OK or NOK, prints the result and, except visa_regnr, waits for Enter
 * before returning. Any I/O error, read timeout or end of server stream inside these methods
 * becomes fatal_error_exc, and main then reports it and stops; a NOK greeting becomes
 * too_many_clients_exc instead.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class dos_klient_c
{	Socket client = null;
	BufferedReader kbd_reader = null;
	BufferedReader reader=null;
	PrintWriter writer=null;

	public dos_klient_c()
	{
	}
 
    public void connect(String host_adress ) throws fatal_error_exc, too_many_clients_exc
    {
		try
		{
		    client = new Socket(host_adress, 2747);
   			System.out.println("Uppkopplad mot server");

		   	// With a 5-second read timeout, a server that never answers makes the read throw, and
		   	// the generic catch turns that into fatal_error_exc.
		   	client.setSoTimeout(5000);	// Tidsgräns
			reader = new BufferedReader( new InputStreamReader( client.getInputStream())  );
			
			// Godkännande om anslutning tillåts?
			String receive_line = reader.readLine();			
			// A null greeting from a server that closed at once throws NullPointerException here,
			// which also ends as fatal_error_exc.
			if(receive_line.equals("NOK"))
			{
				System.out.println("NOK kom");
				throw new too_many_clients_exc();
			}

			kbd_reader = new BufferedReader( new InputStreamReader(System.in)); //Tangentbordet		
	    	writer = new PrintWriter (client.getOutputStream(), true); // true för autoflush
			if(client==null)
				throw new too_many_clients_exc();
		}
		
		catch(too_many_clients_exc e)
		{
			// too_many_clients_exc is rethrown unchanged so the generic catch below does not turn
			// a full server into a fatal error.
			throw e;
		}
		catch(Exception e)
		{
			throw new fatal_error_exc();		
		}
    }

	public void visa_regnr() throws fatal_error_exc
	{		
		try
		{
	    	String receive_line = null;
			int c = 0;		

	   		writer.println("ALLA");
	
			// Replies come as one regnr per line ending in OK; a NOK stops the loop and becomes
			// fatal_error_exc after the blank lines are printed.
			while( !(receive_line = reader.readLine()).equals("OK"))
			{
				if(receive_line.equals("NOK"))
					break;
		
	    		System.out.print(receive_line+"   ");
				c++;

				// A new console line starts after every fifth regnr, for example after the 5th and
				// the 10th.
				if((c%5==0))
					System.out.println();    		
	       	}

				System.out.println();
				System.out.println();	

				if(receive_line.equals("NOK")) throw new fatal_error_exc();
		}
		catch(Exception e)
		{
			throw new fatal_error_exc();
		}
	}

	public void visa_medel() throws fatal_error_exc
	{
		try
		{
			System.out.print("Skriv regnr: ");
			String regnr = kbd_reader.readLine();
			writer.println("MV;"+regnr);
	    	String receive_line = reader.readLine();
			// A successful reply is the average followed by OK, so the first line is printed and
			// the loop below consumes the OK; a NOK reply is a single line and skips the loop.
			if(receive_line.equals("NOK")==false)
			{
				System.out.println("Medelnypris: "+receive_line);
				// Waits for Enter so the result stays visible before main shows the list again.
				kbd_reader.readLine();
			}		

			while((!receive_line.equals("OK"))&&(!receive_line.equals("NOK")))
			{				
				receive_line = reader.readLine();
			}

			if(receive_line.equals("NOK"))
			{				
				System.out.println("Inget nypris för : "+regnr);
				kbd_reader.readLine();
			}	
		}

		catch (Exception e)
		{					
			throw new fatal_error_exc();
		}

	}

	public void insert_ny() throws fatal_error_exc
	{
		try
		{
			System.out.print("Skriv regnr: ");
			String regnr = kbd_reader.readLine();

			System.out.print("Skriv märke: ");
			String marke = kbd_reader.readLine();

			System.out.print("Skriv nypris: ");
			String pris = kbd_reader.readLine();

			System.out.print("Skriv år: ");
			String ar = kbd_reader.readLine();

			// The price is asked before the year, but the line is sent as regnr, brand, year,
			// price, which is the order the server parses.
			writer.println("N;"+regnr+";"+marke+";"+ar+";"+pris);
			String receive_line = reader.readLine();

			if(receive_line.equals("NOK"))
				System.out.println("Kunde inte lägga in "+regnr);
			else
				System.out.println(regnr+" inlagd. Det gick BRA!");

			// Pauses for Enter; whatever is typed is discarded.
			kbd_reader.readLine();	
		}
		catch (Exception e)
		{
			throw new fatal_error_exc();
		}
	}

	public void ta_bort() throws fatal_error_exc
	{
		try
		{
			System.out.print("Skriv regnr: ");
			String regnr = kbd_reader.readLine();

			writer.println("D;"+regnr);
			String receive_line = reader.readLine();

			if(receive_line.equals("NOK"))
				System.out.println("Kunde inte ta bort : "+regnr);
			else
				System.out.println(regnr+" borta. Det gick BRA!");

			kbd_reader.readLine();				
		}
		catch (Exception e)
		{
			throw new fatal_error_exc();
		}
	}

	public void visa_allt() throws fatal_error_exc
	{
		try
		{
			System.out.print("Skriv regnr: ");
		  	String regnr = kbd_reader.readLine();
			writer.println("A;"+regnr);

			String[] visa = new String[3];

			int i=0;
			// A found car arrives as brand, year and price, then OK; this loop reads at most those
			// three data lines and stops early on OK or NOK.
			for(i=0; i<3; i++)
			{
				visa[i] = reader.readLine();

				if(visa[i].equals("OK")||visa[i].equals("NOK"))
					break;
			}

			// i below 3 means a status line arrived before three data lines, as with the single
			// NOK sent for an unknown regnr.
			if(i<3)
			{
				System.out.println("Fick inte reda på allt om "+regnr);
			}

			else
			{	
				// tmp starts as a non-status value so the loop reads at least once, normally
				// consuming the closing OK.
				String tmp = " ";

				while( (!tmp.equals("OK"))&&(!tmp.equals("NOK")) )
				{
					tmp = reader.readLine();
				}
		
				if(tmp.equals("OK"))
				{
					System.out.println("Regnr: "+regnr);
					System.out.println("Märke: "+visa[0]);
					System.out.println("År: "+visa[1]);
					System.out.println("Nypris: "+visa[2]);
				}

				else
				{
					System.out.println("Fick inte reda på allt om "+regnr);
				}
			}

			kbd_reader.readLine();	
	   	}
		catch (Exception e)
		{			
			throw new fatal_error_exc();
		}
	}

    public void close()
    {
		try
		{ 
			reader.close();
			// Closing the socket also closes its output stream, so the writer needs no separate
			// close.
			client.close();
		}
		catch(Exception e) {}
    }

	public static void main(String args[] ) 
	{
		if(args.length!=1)
		{
			System.out.println("Starta med: java dos_klient_c maskinnamn");
			return;   		 
		}

		try
		{
			dos_klient_c protokoll_implementation = new dos_klient_c();
            protokoll_implementation.connect(args[0]);
			// Samma läsare som klientobjektet, så att ingen rad fastnar i en annan buffert.
			BufferedReader kbd_reader = protokoll_implementation.kbd_reader; //Tangentbordet
            
            while(true)
            {
            	 // The regnr list is fetched and shown at the start of every menu round, so it
            	 // reflects inserts and deletes just made.
            	 protokoll_implementation.visa_regnr();
                
				 System.out.println("A(llt)/M(edel)/N(ytt)/T(a bort)/E(xit) => ");
				 String rad = kbd_reader.readLine();
				 // Slut på indata avslutar som E, en tom rad visar listan igen.
				 if(rad == null) { protokoll_implementation.close(); return; }
				 if(rad.length() == 0) continue;
				 // Only the first character counts, in either case; a letter not in the menu falls
				 // through the switch and the loop shows the list again.
				 char input=rad.charAt(0);

				 switch(input)
				 {
					case 'a':		 
					case 'A':				     
			         	protokoll_implementation.visa_allt();
                        break;

                    case 'm':
                    case 'M':
                        protokoll_implementation.visa_medel();
                        break;
                        
	                case 'n':
				    case 'N':
				        protokoll_implementation.insert_ny();
				        break;
						
					case 't':
					case 'T':
					    protokoll_implementation.ta_bort();
					    break;

					case 'e':
					case 'E':
						protokoll_implementation.close();
						return;

				 }
								
              }
		}

		catch (IOException e)
		{
            System.out.println("Läsfel");
		}

		catch(fatal_error_exc fe)
		{
			System.out.println("Fatalt fel mot server");
		}

		catch (too_many_clients_exc fe1)
		{
		    System.out.println("Får inte plats nu. Försök senare");
		}
	}

	/**
	 * Thrown by connect when the greeting is NOK; main then tells the user to try again later.
	 */
	class too_many_clients_exc extends Exception
	{
		too_many_clients_exc()
		{
		}
		
	}

	/**
	 * Wraps every other failure in the client methods; main prints a fatal server error and exits.
	 */
	class fatal_error_exc extends Exception
	{
		fatal_error_exc()
		{
		}
		
	}
}
