/*
 * Prints the current time and three fixed instants, each given as milliseconds from the epoch,
 * with Date.toString in the default time zone.
 */
import java.util.Date;

public class DateTest {
  public static void main(String[] par) {
    Date n = new Date();
    Date s = new Date(0);
    Date m = new Date(1000000000);
    Date b = new Date(1000000000000L);
    System.out.println("nu = "+n);
    System.out.println("start = "+s);
    System.out.println("miljard = "+m);
    System.out.println("biljon = "+b);
  }
}
