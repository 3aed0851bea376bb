/*
 * Panel that cycles through ten images, tomte1.gif to tomte10.gif. start launches a thread that
 * repaints every 50 milliseconds and advances the frame index, wrapping from 9 to 0. stop clears
 * the flag, so the loop ends after its current sleep. paint draws the current frame at (100, 100).
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;

public class tomte_c extends Panel implements Runnable {

   private Image[] bilder;
   private int bild_index;
   volatile Thread run_thread;
   private volatile boolean keep_running = false;

   public tomte_c() {

      try {
         bilder = new Image[10];
         for (int i = 0 ; i < 10 ; i++)
            bilder[i] = Toolkit.getDefaultToolkit().getImage("tomte" + (i+1) + ".gif");
         }
      catch (Exception e) {
         System.out.println("Fel på TOMTE-datan");
      }
   }

   public void start() {
      keep_running = true;
      run_thread = new Thread(this);
      run_thread.start();
   }

   public void stop() {
      keep_running = false;
   }

   public void run() {
      // A loop whose thread a later start has replaced stops too.
      while (keep_running && run_thread == Thread.currentThread()) {
         try {
            Thread.sleep(50);
         }
         catch (InterruptedException ie) { };
         super.repaint();
         bild_index = (bild_index + 1) % bilder.length;
      }
   }

   /**
    * update calls paint directly, skipping the default step that clears the panel before each
    * frame is drawn.
    */
   public void update(Graphics e) {
      paint(e);
   }

   public void paint(Graphics e) {
      if (bilder[bild_index] != null)
         e.drawImage(bilder[bild_index], 100, 100, this);
   }
}
