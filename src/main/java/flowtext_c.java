/*
 * Canvas that scrolls a line of text from right to left. setRunning(true) starts a background
 * thread that moves the text xstep pixels left every time_step milliseconds and repaints, and
 * paint draws the text at the current x position. setRunning(false) clears the thread reference
 * that the loop checks, so the old thread stops after its current sleep. main shows the canvas in
 * a window for local testing.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;

public class flowtext_c extends Canvas
                        implements Serializable, Runnable {

   private int xpos, xstep;
   private int time_step;
   private int text_width;
   private String text;
   private transient volatile Thread run_thread;
   private volatile boolean keep_running;

   public flowtext_c() {

      super.setSize(60,40);
      super.setBackground(Color.white);
      super.setForeground(Color.black);

      setText("En väldigt lång sträng");

      // Strängens bredd beräknas inte, utan sätts till ett fast värde.

      text_width = 100;
      setVertical_step(10);
      setTime_step(100);
      setRunning(false);
   }

   public void setText(String text) {
      this.text = text;
   }

   public String getText() {
      return(text);
   }

   public void setTime_step(int time_step) {
      this.time_step = time_step;
   }

   public int getTime_step() {
      return(time_step);
   }

   public void setVertical_step(int xstep) {
      this.xstep = xstep;
   }

   public int getVertical_step() {
      return(xstep);
   }

   public void setRunning(boolean keep_running) {
      this.keep_running = keep_running;
      // A new thread is created only when none is recorded, so repeated setRunning(true) calls
      // don't start extra loops.
      if (this.keep_running && (run_thread == null)) {
         run_thread = new Thread(this);
         run_thread.start();
      }
      else if (!this.keep_running) run_thread = null;
   }

   public boolean getRunning() {
      return(keep_running);
   }

   public void run() {

      // A loop whose thread has been replaced or dropped stops too.
      while (keep_running && run_thread == Thread.currentThread()) {
         int width = super.getWidth();
         xpos += -xstep;
         // Once the text is fully off the left edge, or lies beyond a shrunken width, it restarts
         // at the right edge. For example, with width 200, xstep 10 and text_width 100, xpos runs
         // 200, 190, … down to -100, and the next step, -110, resets it to 200.
         if ((xpos < -text_width) ||
             (xpos > width)) xpos = width;

         super.repaint();
         try {
            Thread.sleep(time_step);
         }
         catch (InterruptedException ie) { };
      }
   }

   public void paint(Graphics g) {
      g.drawString(text, xpos, 20);
   }


   // Detta bara för att kunna testa beanen lokalt...

   public static void main(String[] args) {

      Frame aFrame;
      flowtext_c fc;

      aFrame = new Frame("Bean test");
      fc = new flowtext_c();

      fc.setBounds(10,10,200,200);

      aFrame.add(fc);
      aFrame.pack();
      aFrame.setResizable(false);

      aFrame.addWindowListener(
         new WindowAdapter() {
           public void windowClosing(WindowEvent e) {
              System.exit(0);
           }
         }
      );

      aFrame.show();
      fc.setRunning(true);
   }
}
