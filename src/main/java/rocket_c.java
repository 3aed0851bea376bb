/*
 * Panel that slides an image from left to right. start sets the flag and launches a thread that
 * waits for the image, then every 20 milliseconds moves it xstep pixels, repaints, and wraps it
 * back to just off the left edge after it passes the right edge.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;

public class rocket_c extends Panel implements Runnable {

   private Image bild;
   private int xpos = -200, rubx, xstep, xlast;
   private int height, width;
   private boolean keep_running;

   private MediaTracker tracker;

   public rocket_c() {

      try {
         tracker = new MediaTracker(this);
         bild = Toolkit.getDefaultToolkit().getImage("rocket.gif");
         tracker.addImage(bild, 0);
      }
      catch (Exception e) {
         System.out.println("Fel på ROCKET-datan");
      }
   }

   public void start() {
      keep_running = true;
      new Thread(this).start();
   }

   public void run() {

      try {
         // The image's width and height are known only after loading, so the thread waits first;
         // an interrupt here ends the thread before any animation.
         tracker.waitForID(0);
         width = bild.getWidth(this);
         height = bild.getHeight(this);
         xpos = -width;
         xstep = 3;
         xlast = super.getBounds().width;
      }
      catch (InterruptedException ie) {
         return;
      }

      while (keep_running) {
         try {
            Thread.sleep(20);
         }
         catch (InterruptedException ie) { };

         rubx = xpos;
         xpos += xstep;
         if (xpos > xlast) xpos = -width;
         super.repaint();
      }

   }

   public void update(Graphics e) {

      // Only the xstep-wide strip at the image's previous x is erased, not the whole panel.
      e.clearRect(rubx, 20, xstep, height);
      paint(e);
   }

   public void paint(Graphics e) {
      if (keep_running)
         e.drawImage(bild, xpos, 20, this);
   }

}
