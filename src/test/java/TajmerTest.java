/*
 * Runs each of five classes in its own JVM and checks that main's message comes first, that the
 * task's message follows about five seconds later, and that the process then ends by itself.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TajmerTest {

    @ParameterizedTest
    @ValueSource(strings = {"Tajmertest", "Tajmertest1", "Tajmertest2", "Tajmertest3", "Tajmertest4"})
    void mainEndsFirstAndTheTaskRunsFiveSecondsLater(String name) throws Exception {
        try (Program program = Program.start(name)) {
            program.await("Klar med main", 10);
            long klar = System.nanoTime();
            program.await("Nu har det gått fem sekunder!", 10);
            // Time is counted from when the first message was seen, so a delay of 4.5 to 6.5
            // seconds passes.
            double seconds = (System.nanoTime() - klar) / 1e9;
            assertTrue(seconds > 4.5 && seconds < 6.5, seconds + " s");
            assertTrue(program.output().startsWith("Klar med main"));
            program.exit(5);
        }
    }
}
