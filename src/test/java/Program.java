import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a program as a user would: its main in this JVM with System.out caught, or a child java
 * process whose output is read as it comes.
 */
final class Program implements AutoCloseable {

    interface Action {
        void run() throws Exception;
    }

    /** Does the action in this JVM and gives back what it printed. */
    static synchronized String printed(Action action) throws Exception {
        // Synchronized because System.out is JVM-wide: overlapping calls would restore each
        // other's stream. What other threads print meanwhile is caught too.
        PrintStream old = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Runs main in this JVM and gives back what it printed. */
    static String main(Class<?> program, String... args) throws Exception {
        // The cast makes args main's one argument rather than invoke's varargs. Exceptions from
        // main come wrapped in InvocationTargetException.
        return printed(() -> program.getMethod("main", String[].class).invoke(null, (Object) args));
    }

    /** The words that start a class of this build in a new JVM. */
    static List<String> java(String... classAndArgs) {
        // Same java and class path as this JVM, so the child finds this build's classes; UTF-8
        // keeps Swedish letters intact both ways.
        List<String> command = new ArrayList<>(List.of(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dfile.encoding=UTF-8", "-Dsun.stdout.encoding=UTF-8",
            "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(classAndArgs));
        return command;
    }

    static Program start(String... classAndArgs) throws IOException {
        return new Program(java(classAndArgs));
    }

    final Process process;
    private final StringBuffer output = new StringBuffer();
    private final PrintWriter input;
    private final Thread reader;

    Program(List<String> command) throws IOException {
        // Standard error joins the output, so stack traces reach awaits and failure messages.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        input = new PrintWriter(new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8), true);
        reader = new Thread(() -> {
            try (InputStreamReader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                char[] chars = new char[4096];
                for (int n; (n = in.read(chars)) > 0; ) {
                    synchronized (output) {
                        output.append(chars, 0, n);
                        output.notifyAll();
                    }
                }
            } catch (IOException e) {
                // the process is gone
            }
        });
        // Daemon, so a reader blocked on a live child never keeps the test JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    /** Waits until the output holds the text, after the given position; gives back where it ends. */
    int await(String text, int from, double seconds) throws InterruptedException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        synchronized (output) {
            for (int at; ; ) {
                at = output.indexOf(text, from);
                if (at >= 0)
                    return at + text.length();
                long left = end - System.nanoTime();
                if (left <= 0)
                    fail("'" + text + "' did not come; the program printed:\n" + output);
                // The wait may end early or without cause; the loop checks again with the time
                // left recomputed.
                TimeUnit.NANOSECONDS.timedWait(output, left);
            }
        }
    }

    int await(String text, double seconds) throws InterruptedException {
        return await(text, 0, seconds);
    }

    void type(String line) {
        input.println(line);
    }

    /** Ends the program's standard input, as Ctrl-D does. */
    void endInput() {
        input.close();
    }

    /** Waits for the program to end by itself and gives back its exit code. */
    int exit(double seconds) throws InterruptedException {
        if (!process.waitFor((long) (seconds * 1000), TimeUnit.MILLISECONDS))
            fail("the program did not end; it printed:\n" + output);
        return process.exitValue();
    }

    /** What the program has printed; all of it once the program has ended. */
    String output() throws InterruptedException {
        // After the child ends, the join lets the reader drain its last output; while it runs this
        // gives only what has come so far.
        if (!process.isAlive())
            reader.join(5000);
        return output.toString();
    }

    @Override
    public void close() {
        // Kills the child even when a test fails midway.
        process.destroyForcibly();
    }
}
