/*
 * Checks the graphics demos: what their windows contain, chart values, animation threads and the
 * serialized chart. Movement is detected by painting a component into an offscreen image more than
 * once and comparing the pixels. After each test all frames are disposed and every live
 * Animeringstråd is interrupted, so no animation carries over into later tests. The last tests fix
 * Cirkeldiagram's range checks, CircleDiagram's clamping and how XThread.delay handles an
 * interrupt.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs under a display (Xvfb in CI). */
class GraphicsTest {

    @AfterEach
    void closeWindowsAndStopAnimations() {
        Gui.closeAll();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread instanceof Animeringstråd)
                thread.interrupt();
    }

    /** The component as it paints itself. */
    static int[] snapshot(Component c) {
        // The image is first filled with the component's background and the foreground is set as
        // the current colour, so areas the component leaves unpainted still get its background.
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(c.getBackground());
        g.fillRect(0, 0, c.getWidth(), c.getHeight());
        g.setColor(c.getForeground());
        c.paint(g);
        g.dispose();
        // The int array behind the image holds one packed RGB value per pixel, so two snapshots
        // can be compared with Arrays.equals.
        return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    }

    static void assertMoves(Component c) throws InterruptedException {
        int[] first = snapshot(c);
        // Takes up to 40 snapshots 50 ms apart, about two seconds, and passes at the first one
        // that differs from the starting picture.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            if (!Arrays.equals(first, snapshot(c)))
                return;
        }
        fail(c.getClass().getName() + " shows the same picture for two seconds");
    }

    @Test
    void circleDemoShowsThreeDiagrams() {
        CircleDemo demo = new CircleDemo();
        List<CircleDiagram> diagrams = Gui.all(CircleDiagram.class, demo);
        assertEquals(3, diagrams.size());
        assertEquals(45, diagrams.get(0).getValue());
        assertEquals(50, diagrams.get(1).getValue());
        assertEquals(80000, diagrams.get(2).getValue());
        assertTrue(demo.isShowing());
    }

    @ParameterizedTest
    @CsvSource({"Grafikdemo, false", "Grafikdemo1, false", "Grafikdemo2, false", "Grafikdemo3, false",
            "Grafikdemo4, false", "Grafikdemo5, true", "Grafikdemo6, true", "Grafikdemo6b, true",
            "Grafikdemo6s, true", "Grafikdemo7, true"})
    void grafikdemoShowsAFigureBesideAChart(String name, boolean animated) throws Exception {
        Program.main(Class.forName(name));
        Grafikfönster fönster = (Grafikfönster) Gui.shownFrame(Grafikfönster.class);
        assertEquals(1, Gui.all(DumFigur.class, fönster).size());
        assertEquals(List.of(fönster.cirkeldiagram()), Gui.all(Cirkeldiagram.class, fönster));
        Thread.sleep(500);
        // After half a second an animated demo has moved the value above 0, and a static one has
        // not.
        assertEquals(animated, fönster.cirkeldiagram().getVärde() > 0);
    }

    @Test
    void grafikdemo6sWritesTheChartToAFile() throws Exception {
        Program.main(Grafikdemo6s.class);
        // The demo writes the chart to cirkeldiagram.out in the working directory; reading it back
        // checks that it deserializes as a Cirkeldiagram.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("cirkeldiagram.out"))) {
            Cirkeldiagram copy = assertInstanceOf(Cirkeldiagram.class, in.readObject());
            assertEquals(100, copy.getMax());
            assertTrue(copy.getVärde() <= 1);
        }
    }

    @Test
    void animeringstrådStepsWrapsAndStopsWhenInterrupted() throws Exception {
        Cirkeldiagram diagram = new Cirkeldiagram(98, 100);
        Animeringstråd tråd = new Animeringstråd(diagram);
        Thread.sleep(150);
        // Starting at 98 with one step every 100 ms, at least one step has run after 150 ms,
        // giving 99 or more.
        assertTrue(diagram.getVärde() >= 99, "value " + diagram.getVärde());
        // Polls for up to one more second until the value drops below 98, which can only happen
        // once 100 has wrapped to 0.
        for (int i = 0; i < 20 && diagram.getVärde() >= 98; i++)
            Thread.sleep(50);
        assertTrue(diagram.getVärde() < 98, "no wrap from 100 to 0");
        tråd.interrupt();
        // delay returns false once the thread is interrupted, which ends the loop in run; join
        // then waits up to a second for the thread to finish.
        tråd.join(1000);
        assertFalse(tråd.isAlive());
    }

    @Test
    void timerHandlerStepsAndWrapsFromMaxToZero() {
        Cirkeldiagram diagram = new Cirkeldiagram(1, 2);
        TimerHandler handler = new TimerHandler(diagram);
        int[] seen = new int[3];
        for (int i = 0; i < 3; i++) {
            handler.actionPerformed(null);
            seen[i] = diagram.getVärde();
        }
        // From 1 with max 2: 1+1=2 is kept, 2+1=3 exceeds max and becomes 0, then 0+1=1.
        assertArrayEquals(new int[] {2, 0, 1}, seen);
    }

    @Test
    void filmfönsterAnimatesTheRocketAndSanta() throws Exception {
        Filmfuf6nster.main(new String[0]);
        Frame fönster = Gui.shownFrame(Filmfuf6nster.class);
        assertMoves(Gui.one(rocket_c.class, fönster));
        tomte_c tomte = Gui.one(tomte_c.class, fönster);
        assertMoves(tomte);
        tomte.stop();
    }

    @Test
    void flowtextRunsTheTextAcross() throws Exception {
        flowtext_c.main(new String[0]);
        flowtext_c text = Gui.one(flowtext_c.class, Gui.shownFrame(Frame.class));
        assertMoves(text);
        text.setRunning(false);
    }

    @Test
    void flowtextRunsOneLoopHoweverOftenItIsStarted() throws Exception {
        flowtext_c text = new flowtext_c();
        for (int i = 0; i < 3; i++)
            text.setRunning(true);
        Thread.sleep(300);
        // Counts the threads that have flowtext_c.run on their stack; three starts must still
        // leave a single loop.
        long loops = Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals("flowtext_c") && frame.getMethodName().equals("run")))
                .count();
        text.setRunning(false);
        assertEquals(1, loops);
    }

    @Test
    void circleDiagramClampsToItsInterval() {
        // Values outside -10..10 are clamped to the nearer end instead of being refused.
        CircleDiagram diagram = new CircleDiagram(-10, 10);
        diagram.setValue(-11);
        assertEquals(-10, diagram.getValue());
        diagram.setValue(11);
        assertEquals(10, diagram.getValue());
        diagram.setValue(3);
        assertEquals(3, diagram.getValue());
    }

    @Test
    void cirkeldiagramRefusesValuesOutsideItsInterval() {
        assertThrows(IllegalArgumentException.class, () -> new Cirkeldiagram(0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Cirkeldiagram(101));
        Cirkeldiagram diagram = new Cirkeldiagram(50);
        // Each refused call must leave the chart as it was; the value is still 50 afterwards.
        assertThrows(IllegalArgumentException.class, () -> diagram.setVärde(-1));
        assertThrows(IllegalArgumentException.class, () -> diagram.setVärde(101));
        assertThrows(IllegalArgumentException.class, () -> diagram.setMax(0));
        assertEquals(50, diagram.getVärde());
        // Lowering max below the current value of 50 pulls the value down to the new max, 20.
        diagram.setMax(20);
        assertEquals(20, diagram.getVärde());
        assertEquals(20, diagram.getMax());
    }

    @Test
    void delayIsFalseAtOnceWhenInterruptedAndTrueAfterSleeping() {
        long start = System.nanoTime();
        assertTrue(XThread.delay(50));
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        Thread.currentThread().interrupt();
        start = System.nanoTime();
        // With the interrupt flag already set, delay must return false well within a second
        // instead of sleeping five seconds, and must clear the flag.
        assertFalse(XThread.delay(5000));
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        assertFalse(Thread.currentThread().isInterrupted());
    }
}
