import java.io.BufferedReader;
import java.io.IOException;

/* Detta är en separat "tråd" (Thread) som används för att alltid lyssna
 * på vad servern skickar. BufferedReader som representerar datakommunikationen
 * med servern skickas till konstruktorn.
 */
final class ServerListener extends Thread {

    private final BufferedReader fromServer;

    public ServerListener(BufferedReader fromServer) {
	this.fromServer = fromServer;
    }

    /* Metoden run() körs genom att metoden start() anropar den i en separat tråd.
     * Den innehåller stoppvillkoret att servern skickar "quit", i vilket fall tråden upphör. 
     */
    @Override
    public void run() {
	String textFromServer;
	try {
	    // readLine returns null once the server closes the stream, which also ends the thread.
	    while ((textFromServer = fromServer.readLine()) != null) {
		// "quit" stops the thread without being printed.
		if (textFromServer.equals("quit")) {
		    break;
		}
		System.out.println("Från servern: " + textFromServer);
	    }
	} catch (IOException e) {
	    // A read error ends the thread after it is printed.
	    System.out.println("Undantag fångat: " + e);
	}
    }

}   // ServerListener
