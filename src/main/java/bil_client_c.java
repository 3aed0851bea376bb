/*
 * Text client for a car-register server on port 2747. connect must run first, because every other
 * method uses the reader, writer and keyboard reader it sets up. Each command sends one line, for
 * example "D;ABC123", then reads reply lines until the server ends with "OK" or "NOK". main
 * repeats the same cycle each round: list all registration numbers, read one letter and run the
 * matching command. Stream errors are turned into fatal_error_exc, and a "NOK" in the server's
 * first line becomes too_many_clients_exc.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class bil_client_c {
    Socket klient = null;
    BufferedReader kbd_in = null;
    BufferedReader from_server = null;
    PrintWriter to_server = null;

    public void connect(String host) throws fatal_error_exc, too_many_clients_exc {
        try {
            klient = new Socket(host, 2747); // portnummer
            System.out.println("Uppkopplad mot server");
            // Any read that waits more than 5 seconds throws, and the client then reports it as a
            // fatal error.
            klient.setSoTimeout(5000);
            from_server = new BufferedReader(new InputStreamReader(klient.getInputStream()));
            // The server's first line tells whether this client was accepted. If the server closes
            // without sending a line, readLine returns null, equals throws, and the catch turns
            // that into fatal_error_exc.
            String answer = from_server.readLine();
            if(answer.equals("NOK")) {
                System.out.println("NOK kom");
                // This passes the catch below, because too_many_clients_exc extends Throwable and
                // not Exception, so main receives it unchanged.
                throw new too_many_clients_exc();
            }
            kbd_in = new BufferedReader(new InputStreamReader(System.in));
            to_server = new PrintWriter(klient.getOutputStream(), true);
            if(klient == null) throw new too_many_clients_exc();
        }
        // ***HÄR SKA MAN HANTERA OLIKA fel SEPARAT TYP OCH FATAL/NON-FATAL***
        catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void visa_regnr() throws fatal_error_exc {
        try {
            String str = null;
            to_server.println("ALLA");
            int cnt = 0;
            while(true) {
                // A null line from a closed connection throws on equals and surfaces as
                // fatal_error_exc.
                str = from_server.readLine();
                if(str.equals("OK") || str.equals("NOK")) break;
                System.out.print(str + "   ");
                cnt++;
                // Starts a new row after every fifth number, so twelve numbers print as rows of 5,
                // 5 and 2.
                if((cnt % 5) == 0) System.out.println();
            }
            System.out.println(); System.out.println();
            // The thrown fatal_error_exc is not caught by catch(Exception), so it leaves the
            // method directly.
            if(str.equals("NOK")) throw new fatal_error_exc();
        } catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void visa_medel() throws fatal_error_exc {
        try {
            System.out.print("Skriv regnr: ");
            String rnr = kbd_in.readLine();
            to_server.println("MV;" + rnr);
            String answer = from_server.readLine();
            if(!answer.equals("NOK")) {
                System.out.println("Medelnypris: " + answer);
                // Waits for Enter so the result stays on screen before main lists the numbers
                // again.
                kbd_in.readLine();
            }
            // Läs vidare tills servern svarar OK eller NOK
            while(!answer.equals("OK") && !answer.equals("NOK")) {
                answer = from_server.readLine();
            }
            if(answer.equals("NOK")) {
                System.out.println("Inget nypris för : " + rnr);
                kbd_in.readLine();
            }
        } catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void insert_ny() throws fatal_error_exc {
        try {
            System.out.print("Skriv regnr: ");
            String rnr = kbd_in.readLine();
            System.out.print("Skriv märke: ");
            String mkn = kbd_in.readLine();
            System.out.print("Skriv nypris: ");
            String pris = kbd_in.readLine();
            System.out.print("Skriv år: ");
            String ar = kbd_in.readLine();
            // The server gets the year before the price, although the user is asked for the price
            // first.
            to_server.println("N;" + rnr + ";" + mkn + ";" + ar + ";" + pris);
            String answer = from_server.readLine();
            if(answer.equals("NOK")) {
                System.out.println("Kunde inte lägga in " + rnr);
            } else {
                System.out.println(rnr + " inlagd. Det gick BRA!");
            }
            kbd_in.readLine();
        } catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void ta_bort() throws fatal_error_exc {
        try {
            System.out.print("Skriv regnr: ");
            String rnr = kbd_in.readLine();
            to_server.println("D;" + rnr);
            String answer = from_server.readLine();
            if(answer.equals("NOK")) {
                System.out.println("Kunde inte ta bort : " + rnr);
            } else {
                System.out.println(rnr + " borta. Det gick BRA!");
            }
            kbd_in.readLine();
        } catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void visa_allt() throws fatal_error_exc {
        try {
            System.out.print("Skriv regnr: ");
            String rnr = kbd_in.readLine();
            to_server.println("A;" + rnr);
            String str[] = new String[3];
            int i;
            // Collects up to three data lines (make, year, new price). It stops early if the
            // terminator arrives first.
            for(i=0; i < 3; i++) {
                str[i] = from_server.readLine();
                if(str[i].equals("OK") || str[i].equals("NOK")) break;
            }
            // i below 3 means the terminator came before three data lines. For example, "Volvo",
            // "1990", "OK" leaves i at 2.
            if(i < 3) {
                System.out.println("Fick inte reda på allt om " + rnr);
            } else {
                String answer = " ";
                // Skips any extra lines up to the terminator, and the data is shown only if that
                // terminator is OK.
                while(true) {
                    answer = from_server.readLine();
                    if(answer.equals("OK") || answer.equals("NOK")) break;
                }
                if(answer.equals("OK")) {
                    System.out.println("Regnr: " + rnr);
                    System.out.println("Märke: " + str[0]);
                    System.out.println("År: " + str[1]);
                    System.out.println("Nypris: " + str[2]);
                } else {
                    System.out.println("Fick inte reda på allt om " + rnr);
                }
            }
            kbd_in.readLine();
        } catch(Exception x) { throw new fatal_error_exc(); }
    }

    public void close() {
        try {
            // Errors while closing are ignored, because the client is shutting down anyway.
            from_server.close();
            klient.close();
        } catch(Exception x) { }
    }

    public static void main(String[] args) {
        if(args.length != 1) {
            System.out.println("Starta med: java klient_c maskinnamn");
            return;
        }

        try {
            bil_client_c bq;
            String answer;

            bq = new bil_client_c();
            bq.connect(args[0]);
            // Samma läsare som klientobjektet, så att ingen rad fastnar i en annan buffert.
            BufferedReader kbd_in = bq.kbd_in;
            do {
                // Each round lists the numbers again first. An empty line or an unknown letter
                // falls through to the next round.
                bq.visa_regnr();
                System.out.println("A(llt)/M(edel)/N(ytt)/T(a bort)/E(xit) => ");
                answer = kbd_in.readLine();
                // Slut på indata avslutar som E.
                if(answer == null) { bq.close(); return; }
                if(answer.length() == 0) continue;
                switch(answer.charAt(0)) {
                    case 'a':
                    case 'A':
                        bq.visa_allt();
                        break;
                    case 'm':
                    case 'M':
                        bq.visa_medel();
                        break;
                    case 'n':
                    case 'N':
                        bq.insert_ny();
                        break;
                    case 't':
                    case 'T':
                        bq.ta_bort();
                        break;
                    case 'e':
                    case 'E':
                        bq.close();
                        return;
                }
            }
            while(true);
        } catch(IOException x) {
            System.out.println("Läsfel");
        } catch(fatal_error_exc fe) {
            System.out.println("Fatalt fel mot server");
        } catch(too_many_clients_exc tme) {
            System.out.println("Får inte plats nu. Försök senare");
        }
    }

    /**
     * Both exception types extend Throwable, so the catch(Exception) blocks in the methods let
     * them through to main.
     */
    static class fatal_error_exc extends Throwable {
    }
    static class too_many_clients_exc extends Throwable {
    }
}
