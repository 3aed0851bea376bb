/*
 * Shows how one Date instant is printed and split into fields under different time zones and
 * locales. It lists the available zone IDs, briefly swaps the JVM default zone, reads fields from
 * Calendars in the default and Tokyo zones, shifts one of them, and formats the current time in
 * several DateFormat styles before and after changing the default locale. The order of calls
 * matters because the default zone and locale are global state, read when a value is printed or a
 * formatter is created.
 */
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Datumtest {
  public static void main(String[] par) {
    Date n = new Date();
    Date s = new Date(0);
    Date b = new Date(1000000000000L);
    System.out.println("nu = "+n);
    System.out.println("start = "+s);
    System.out.println("biljon = "+b);
    TimeZone dtz               = TimeZone.getDefault();
    System.out.println("dtz = "+dtz);
    String[]ta                 = TimeZone.getAvailableIDs();
    System.out.println("Det finns "+ta.length+" tidszoner:");
    for(int i=0;i<ta.length;i++)
      System.out.println("    "+i+". "+ta[i]);
    TimeZone tz                = TimeZone.getTimeZone("Asia/Tokyo");
    // The Date n does not change; only its printed form shifts, because toString formats in
    // whatever default zone is set at that moment.
    TimeZone.setDefault(tz);
    System.out.println("nu = "+n);
    // Restoring the saved default keeps the Calendar and DateFormat instances created later in the
    // original zone.
    TimeZone.setDefault(dtz);
    System.out.println("nu = "+n);
    Calendar c                 = Calendar.getInstance();
    System.out.println("c = "+c);
    Calendar ct                = Calendar.getInstance(tz);
    System.out.println("ct = "+ct);
    // Week numbering follows the locale's first day of week and minimal days in the first week, so
    // the same date can get different numbers.
    System.out.println("Veckonummer (locale-dependent!): "+ c.get(Calendar.WEEK_OF_YEAR));
    System.out.println("År: "       + c.get(Calendar.YEAR));
    // MONTH is zero-based: January prints as 0 and December as 11.
    System.out.println("Månad: "    + c.get(Calendar.MONTH));
    System.out.println("Dag: "      + c.get(Calendar.DAY_OF_MONTH));
    System.out.println("Timmar: "   + c.get(Calendar.HOUR_OF_DAY));
    // HOUR is the 12-hour clock field, so 15:00 prints as 3.
    System.out.println("Timmar (0-12): "+ c.get(Calendar.HOUR));
    System.out.println("Minuter: "  + c.get(Calendar.MINUTE));
    System.out.println("Sekunder: " + c.get(Calendar.SECOND));
    System.out.println("Millisekunder: " + c.get(Calendar.MILLISECOND));
    System.out.println("Tokyo 1: " + ct.get(Calendar.HOUR_OF_DAY)
		+ ":"
		+ ct.get(Calendar.MINUTE));
    // Changing the zone keeps the instant and recomputes the fields, so Tokyo 2 shows the time in
    // the default zone.
    ct.setTimeZone(dtz);
    System.out.println("Tokyo 2: " + ct.get(Calendar.HOUR_OF_DAY)
		+ ":"
		+ ct.get(Calendar.MINUTE));
    ct.setTime(b);
    System.out.println("Tokyo 3: " + ct.get(Calendar.HOUR_OF_DAY)
		+ ":"
		+ ct.get(Calendar.MINUTE));
    // add carries into larger fields: 10:30 plus 99 minutes gives 12:09.
    ct.add(Calendar.MINUTE,99);
    System.out.println("Tokyo 4: " + ct.get(Calendar.HOUR_OF_DAY)
		+ ":"
		+ ct.get(Calendar.MINUTE));
    // These eight formatters take the default locale when created, before it is changed below.
    DateFormat f1              = DateFormat.getInstance();
    DateFormat f2              = DateFormat.getTimeInstance();
    DateFormat f3              = DateFormat.getDateInstance();
    DateFormat f4              = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat f5              = DateFormat.getDateInstance(DateFormat.MEDIUM);
    DateFormat f6              = DateFormat.getDateInstance(DateFormat.LONG);
    DateFormat f7              = DateFormat.getDateInstance(DateFormat.FULL);
    DateFormat f8              = DateFormat.getDateTimeInstance(DateFormat.LONG,
							DateFormat.LONG);
    System.out.println("f1.format(nu) = "+f1.format(n));
    System.out.println("f2.format(nu) = "+f2.format(n));
    System.out.println("f3.format(nu) = "+f3.format(n));
    System.out.println("f4.format(nu) = "+f4.format(n));
    System.out.println("f5.format(nu) = "+f5.format(n));
    System.out.println("f6.format(nu) = "+f6.format(n));
    System.out.println("f7.format(nu) = "+f7.format(n));
    System.out.println("f8.format(nu) = "+f8.format(n));
    Locale[]la = Calendar.getAvailableLocales();
    System.out.println("Det finns "+la.length+" locales:");
    for(int i=0;i<la.length;i++)
      System.out.println("    "+i+". "+la[i]);
    Locale dl = Locale.getDefault();
    System.out.println("dl = "+dl);
    Locale ls              = new Locale("sv", "SE");
    // Only formatters created after this call, such as f9, use the Swedish locale; f1 to f8 keep
    // the earlier one.
    Locale.setDefault(ls);
    DateFormat f9              = DateFormat.getDateTimeInstance(DateFormat.LONG,
							DateFormat.LONG);
    System.out.println("f9.format(nu) = "+f9.format(n));
  }
}
