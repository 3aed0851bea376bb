/*
 * Checks a set of small programs by what they print, their exit codes and, for the copy programs,
 * the file they write. Worm and pres_c run in this JVM through Program.main and Program.printed,
 * which catch System.out. The others run as child JVMs, where the test types nothing and reads
 * output as it comes. Some tests also wait, sleep or ask jcmd for a thread dump.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ThreadsAndFilesTest {

    @Test
    void wormComesBackFromItsFileTheSame() throws Exception {
        String out = Program.main(Worm.class);
        Matcher m = Pattern.compile("w = (.*)\nw2 = (.*)\n").matcher(out);
        assertTrue(m.find(), out);
        // The first printed form must be six parts such as ":a(123)", one letter a to f and three
        // digits, and must start with ":a".
        assertTrue(m.group(1).matches("(:[a-f]\\(\\d{3}\\)){6}") && m.group(1).startsWith(":a"), m.group(1));
        assertEquals(m.group(1), m.group(2));
        assertTrue(out.startsWith("Worm constructor: 6\n"));
    }

    @Test
    void writerThreadStoresUntilTheBufferIsFullThenWaits() throws Exception {
        try (Program program = Program.start("WriterThread")) {
            program.await("WriterThread: Lagrar Sträng nummer 2\n", 10);
            // The sleeps let any late output arrive. Unchanged output with the process still alive
            // means the writer is blocked, not finished.
            Thread.sleep(1000);
            String before = program.output();
            Thread.sleep(1000);
            assertEquals(before, program.output());
            assertTrue(program.process.isAlive());
        }
    }

    @Test
    void middagEndsInADeadlock() throws Exception {
        try (Program program = Program.start("Middag")) {
            program.await("Använder en kniv...", 10);
            program.await("Använder en gaffel...", 10);
            Thread.sleep(1500);
            // jcmd's Thread.print lists the target's threads and reports any Java-level deadlock
            // it finds. The 1.5 second sleep before it lets both threads block first.
            Process jcmd = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "jcmd").toString(),
                    Long.toString(program.process.pid()), "Thread.print").start();
            String threads = new String(jcmd.getInputStream().readAllBytes());
            assertTrue(threads.contains("Found one Java-level deadlock"), threads);
            // With limit -1, split keeps trailing empty parts, so "x Använder y Använder" gives
            // three parts, that is, two uses.
            assertEquals(2, program.output().split("Använder", -1).length - 1);
        }
    }

    @Test
    void presScrollsBothStringsUntilStopped() throws Exception {
        String out = Program.printed(() -> {
            pres_c.main(new String[0]);
            Thread.sleep(1000);
            // pres_c runs in this JVM, so the test stops it by clearing the static flag. The next
            // sleep gives its threads time to end before the check below.
            pres_c.keep_running = false;
            Thread.sleep(500);
        });
        // Adding a leading newline lets the first printed line match the "\n…\n" pattern too.
        String lines = "\n" + out;
        for (String line : new String[] {"A-sträng LÅNGLÅNG", " A-sträng LÅNGLÅNG", "  A-sträng LÅNGLÅNG",
                "B-sträng", " B-sträng"})
            assertTrue(lines.contains("\n" + line + "\n"), out);
        for (Thread thread : Thread.getAllStackTraces().keySet())
            assertFalse(thread instanceof pres_c);
    }

    @ParameterizedTest
    @ValueSource(strings = {"CopyFile", "copy_c"})
    void copiesAFileByteForByte(String name, @TempDir Path dir) throws Exception {
        byte[] bytes = new byte[256];
        // Every byte value 0 to 255 appears once; the cast wraps 128 to 255 into negative bytes.
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) i;
        Files.write(dir.resolve("A"), bytes);
        try (Program program = Program.start(name, dir.resolve("A").toString(), dir.resolve("B").toString())) {
            assertEquals(0, program.exit(10));
        }
        assertArrayEquals(bytes, Files.readAllBytes(dir.resolve("B")));
    }

    @Test
    void copyingWithoutTwoNamesOrFromAMissingFileFails(@TempDir Path dir) throws Exception {
        // A single argument must give exit code 1 and print nothing but the usage line.
        try (Program program = Program.start("CopyFile", "A")) {
            assertEquals(1, program.exit(10));
            assertEquals("Skriv: java CopyFile källfil målfil\n", program.output());
        }
        try (Program program = Program.start("CopyFile", dir.resolve("saknas").toString(), dir.resolve("B").toString())) {
            assertEquals(1, program.exit(10));
            assertTrue(program.output().startsWith("Kunde inte öppna filen: "));
        }
        assertEquals("Kör: javac källfil målfil\n", Program.main(copy_c.class));
    }

    @Test
    void numbersInSwedish() throws Exception {
        try (Program program = Program.start("Taltest")) {
            program.exit(10);
            assertTrue(program.output().endsWith(
                    "miljard = 1\u00a0000\u00a0000\u00a0000\nglass = 14,5\nglass = 14,50\n"), program.output());
        }
        try (Program program = Program.start("Taltest2")) {
            program.exit(10);
            assertEquals("miljard = 1000000000\nglass = 14.5\n", program.output());
        }
    }

    @Test
    void datesFromTheEpochAndInTokyo() throws Exception {
        // The option comes before the class name, so it is passed to the new JVM rather than to
        // the program.
        try (Program program = Program.start("-Duser.timezone=UTC", "DateTest")) {
            program.exit(10);
            assertTrue(program.output().contains("start = Thu Jan 01 00:00:00 UTC 1970\n"
                    + "miljard = Mon Jan 12 13:46:40 UTC 1970\nbiljon = Sun Sep 09 01:46:40 UTC 2001\n"));
        }
        try (Program program = Program.start("-Duser.timezone=UTC", "Datumtest")) {
            program.exit(10);
            String out = program.output();
            assertTrue(out.contains("start = Thu Jan 01 00:00:00 UTC 1970\n"), out);
            assertTrue(out.contains("Tokyo 3: 1:46\nTokyo 4: 3:25\n"), out);
            // Some line must start with four spaces and "0. ".
            assertTrue(out.contains("\n    0. "), out);
        }
    }
}
