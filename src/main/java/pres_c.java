/**
 * Thread that prints its string with one more leading space on each pass, sleeping in between,
 * while the shared static keep_running stays true; main starts two such threads at different
 * speeds.
 */
public class pres_c extends Thread {

   private String buf;
   private int step, last;
   private int sleep_time;

   public static boolean keep_running;

   public pres_c(String buf, int sleep_time) {
      this.buf = buf;
      this.step = 0;
      this.last = 80 - buf.length();
      this.sleep_time = sleep_time;
   }

   public void run() {
      
      while (keep_running) {
         try {
            Thread.sleep(sleep_time);
         }
         catch (InterruptedException ie) { }
         for (int i = 0 ; i < step ; i++)
            System.out.print(" ");
         System.out.println(buf);
         // The indent wraps to zero at last, so an 8-character string is indented 0 to 71 spaces.
         step = (step + 1) % last;
      }
   }

   public static void main(String[] args) {

      pres_c p1 = new pres_c("A-sträng LÅNGLÅNG", 100);
      pres_c p2 = new pres_c("B-sträng", 300);

      keep_running = true;
      p1.start();
      p2.start();
   }
}
