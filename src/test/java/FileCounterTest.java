/*
 * Runs the FileCounter programs in a child process limited to 200 open files and checks where they
 * stop. Counters that leave their readers open fail near that limit, while the one that closes
 * them keeps counting.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

/** The counters run with a low open-file limit, so they reach it quickly. */
class FileCounterTest {

    private static Program withFewFiles(String name) throws Exception {
        // The script sets the limit, then exec replaces the shell with the java command appended
        // after it; "$@" takes the arguments that follow the extra bash word, which fills $0.
        List<String> command = new ArrayList<>(List.of("bash", "-c", "ulimit -n 200; exec \"$@\"", "bash"));
        command.addAll(Program.java(name));
        return new Program(command);
    }

    @ParameterizedTest
    @ValueSource(strings = {"FileCounter1", "FileCounter2", "FileCounter3"})
    void readersLeftOpenRunOutOfFiles(String name) throws Exception {
        try (Program program = withFewFiles(name)) {
            program.exit(30);
            String out = program.output();
            assertTrue(out.contains("nrFiles = 100\n"), out);
            assertTrue(out.endsWith("Exception caught: dummy.txt (Too many open files)\n"), out);
        }
    }

    @Test
    void closedReadersCountPastTheLimit() throws Exception {
        try (Program program = withFewFiles("FileCounter4")) {
            program.await("nrFiles = 1000\n", 30);
            assertTrue(program.process.isAlive());
            assertTrue(!program.output().contains("Exception"));
        }
    }
}
