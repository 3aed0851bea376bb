/*
 * Stand-in for a web browser's applet viewer, which Java 17 no longer has.
 * "java AppletViewer NAME" creates the applet class NAME, puts it in a window titled NAME,
 * calls init() and start() and shows the window. Its applet context only prints the
 * address that showDocument is asked to show; its other members do nothing.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;

public class AppletViewer implements AppletStub, AppletContext {

    public static void main(String[] args) throws Exception {
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(new AppletViewer());

        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        frame.setSize(300, 150);
        applet.init();
        applet.start();
        frame.setVisible(true);
    }

    public void showDocument(URL url) {
        System.out.println("showDocument: " + url);
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public boolean isActive() { return false; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    /**
     * Always null here, whereas an applet viewer gives the value of the page's param tag of that
     * name.
     */
    public String getParameter(String name) { return null; }
    public void appletResize(int width, int height) { }
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return null; }
    public void showDocument(URL url, String target) { }
    public void showStatus(String status) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return null; }
}
