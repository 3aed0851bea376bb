/*
 * Test helpers that search a component tree by type, wait for a window to appear and act on the
 * Swing event thread. all walks the tree depth first and includes the starting component itself;
 * one demands exactly one match; click runs on the event thread through onEdt.
 */
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Finds and works the components of the windows a program shows. */
final class Gui {

    static <T extends Component> List<T> all(Class<T> type, Component in) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(in))
            found.add(type.cast(in));
        if (in instanceof Container)
            for (Component child : ((Container) in).getComponents())
                found.addAll(all(type, child));
        return found;
    }

    static <T extends Component> T one(Class<T> type, Component in) {
        List<T> found = all(type, in);
        // fail throws, so zero or several matches never reach get(0).
        if (found.size() != 1)
            fail(found.size() + " of " + type.getName());
        return found.get(0);
    }

    /** The window of the type that shows, waiting up to ten seconds for it. */
    static Frame shownFrame(Class<? extends Frame> type) throws InterruptedException {
        // Polls 100 times at 100 ms intervals, which makes the ten seconds; only a frame that is
        // actually showing counts, not one that merely exists.
        for (int i = 0; i < 100; i++) {
            for (Frame frame : Frame.getFrames())
                if (type.isInstance(frame) && frame.isShowing())
                    return frame;
            Thread.sleep(100);
        }
        // fail never returns normally; returning its result lets the method end without a dummy
        // value.
        return fail("no " + type.getName() + " is showing");
    }

    static void onEdt(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    /** Clicks the button, Swing or AWT, that has the text. */
    static void click(Frame window, String text) throws Exception {
        onEdt(() -> {
            for (AbstractButton button : all(AbstractButton.class, window))
                if (text.equals(button.getText()))
                    button.doClick();
            // AWT buttons have no doClick, so an action event carrying the label as its command is
            // dispatched to them directly.
            for (Button button : all(Button.class, window))
                if (text.equals(button.getLabel()))
                    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, text));
        });
    }

    static void closeAll() {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }
}
