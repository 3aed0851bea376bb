/*
 * Compares two URLs twice, five seconds apart; URL.equals resolves host names to IP addresses, so
 * each result depends on name resolution at the moment of the call.
 */
import java.net.MalformedURLException;
import java.net.URL;

public class ConsistencyTest {
  public static void main(String[] args) 
		  throws MalformedURLException, InterruptedException {  
	  URL url1 = new URL("http://server.example/");
	  URL url2 = new URL("http://203.0.113.10/");
	  System.out.println("url1.equals(url2): " + url1.equals(url2));
	  Thread.sleep(5000);
	  System.out.println("url1.equals(url2): " + url1.equals(url2));
  }
}
