/*
 * Downloads a fixed web page over HTTP and prints its text line by line to standard output,
 * reporting a malformed address or a read failure with a short message instead of a stack trace.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ShowURL {

    public static void main (String [] args) {
	// Protokoll
	String protocol = "http://";
	// Adress
	String address = "www.yahoo.com";
	// Hela webbadressen
	String webAddress = protocol + address + "/";
	URLConnection connection = null;
	BufferedReader in = null;
	String inputLine;
	try {
            URL yahoo = new URL(webAddress);
            connection = yahoo.openConnection();
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while ((inputLine = in.readLine()) != null) {
		System.out.println(inputLine);
            }
	} catch (MalformedURLException e) {
            System.out.println("Fel på webbadressen");
	} catch (IOException e) {
            System.out.println("Fel när webbsidan skulle hämtas");
	} finally {
            try {
		// in is still null when the URL or the connection fails before the reader is built, so the
		// check avoids a NullPointerException during cleanup.
		if (in != null) in.close();
            } catch (IOException e) { }
	}

    }

}
