/*
 * Drives the square-root calculators, the URL applets, the combo box demos and the five-second
 * timer demos through their real windows. open starts a program and waits for its frame; root
 * types into the single text field, clicks the button and reads the single label, using either AWT
 * or Swing widgets. After each test every frame is disposed, so the next test finds only its own
 * window.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Runs under a display (Xvfb in CI), typing and clicking in the real windows. */
class FormsTest {

    @AfterEach
    void closeWindows() {
        Gui.closeAll();
    }

    /** Starts the program, or the applet in AppletViewer, and gives back its window. */
    static Frame open(String name) throws Exception {
        // These four names are applets, so they start through AppletViewer with the name as
        // argument instead of through their own main.
        if (List.of("Sqrt", "sqrt_c", "ShowURLApplet", "show_c").contains(name))
            Program.main(AppletViewer.class, name);
        else
            Program.main(Class.forName(name));
        return Gui.shownFrame(Frame.class);
    }

    /** Types the text in the calculator, clicks its button and reads its label. */
    static String root(Frame window, String typed) throws Exception {
        // A one-element array lets the lambda that runs on the event thread hand its result back,
        // because locals it captures must be effectively final.
        String[] shown = new String[1];
        Gui.onEdt(() -> {
            // Uses the Swing field only when the window has no AWT TextField; one fails the test
            // unless it finds exactly one match.
            if (Gui.all(TextField.class, window).isEmpty())
                Gui.one(JTextField.class, window).setText(typed);
            else
                Gui.one(TextField.class, window).setText(typed);
        });
        // The sqrt_c window's button has a different caption from the others.
        Gui.click(window, window.getTitle().equals("sqrt_c") ? "VISA ROT" : "Visa rot!");
        Gui.onEdt(() -> shown[0] = Gui.all(Label.class, window).isEmpty()
                ? Gui.one(JLabel.class, window).getText() : Gui.one(Label.class, window).getText());
        return shown[0];
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "Sqrt|Roten ur 16.0 är 4.0", "Sqrt1|Roten ur 16.0 är 4.0", "Sqrt2|Roten ur 16.0 är 4.0",
        "Sqrt3|Roten ur 16.0 är 4.0", "SqrtApplet1|Roten ur 16.0 är 4.0", "SqrtApplet2|Roten ur 16.0 är 4.0",
        "SqrtApplet3|Roten ur 16.0 är 4.0", "SqrtApplet4|Roten ur 16.0 är 4.0", "sqrt_c|Roten ur 16 = 4.0"})
    void squareRootOfSixteen(String name, String expected) throws Exception {
        assertEquals(expected, root(open(name), "16"));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "Sqrt|'abc' är inte ett tal.", "Sqrt1|'abc' är inte ett tal.", "Sqrt2|'abc' är inte ett tal.",
        "Sqrt3|'abc' är inte ett tal.", "SqrtApplet1|'abc' är inte ett tal.",
        "SqrtApplet2|'abc' är inte ett tal.", "SqrtApplet3|'abc' är inte ett tal.",
        "SqrtApplet4|'abc' är inte ett tal.", "sqrt_c|Det måste vara ett positivt tal."})
    void negativeNumbersAndTextGetTheirMessages(String name, String forText) throws Exception {
        Frame window = open(name);
        // Every variant gives the same message for a negative number; only the message for text
        // differs, in sqrt_c.
        assertEquals("Det måste vara ett positivt tal.", root(window, "-4"));
        assertEquals(forText, root(window, "abc"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"ShowURLApplet", "show_c"})
    void theButtonAsksTheBrowserForYahoo(String name) throws Exception {
        Frame window = open(name);
        String printed = Program.printed(() -> Gui.click(window, "Ladda YAHOO-sida"));
        assertTrue(printed.startsWith("showDocument: http://www.yahoo.com"), printed);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {"ComboBoxTest|Trapp", "ComboBoxes|index: 1   Trapp"})
    void choosingTrappShowsIt(String name, String expected) throws Exception {
        Frame window = open(name);
        Gui.onEdt(() -> Gui.one(JComboBox.class, window).setSelectedIndex(1));
        Gui.onEdt(() -> assertEquals(expected, Gui.one(JTextField.class, window).getText()));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Tajmertest5", "Tajmertest6"})
    void theTextAreaTellsWhenFiveSecondsHavePassed(String name) throws Exception {
        Frame window = open(name);
        JTextArea area = Gui.one(JTextArea.class, window);
        Gui.click(window, "5 sekunder");
        long clicked = System.nanoTime();
        // The four-second wait checks that the message does not come early; the loop then polls
        // every 50 ms until seven seconds after the click.
        Thread.sleep(4000);
        assertFalse(area.getText().contains("fem sekunder"));
        while (!area.getText().contains("Nu har det gått fem sekunder!") && System.nanoTime() - clicked < 7e9)
            Thread.sleep(50);
        // The area must hold the init line followed by exactly one message.
        assertEquals("init\nNu har det gått fem sekunder!\n", area.getText());
    }
}
