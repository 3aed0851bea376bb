/*
 * Starts the chat, greeting and car-register servers and clients as separate processes, types into
 * their standard input and waits for text in their output. await returns a position in the output,
 * which later awaits and substring checks use so they look only at text printed after that point.
 * Some tests talk to the car server's socket or to bil_db_c directly, and two run a local HTTP
 * server for the URL programs. Servers are closed by try-with-resources, which frees the fixed
 * ports for the next test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.sun.net.httpserver.HttpServer;

/** The servers listen on fixed ports (2000, 2747), so each test starts its own and stops it. */
class NetworkTest {

    /**
     * The car client's menu prompt, including its newline, awaited before each command is typed.
     */
    static final String PROMPT = "A(llt)/M(edel)/N(ytt)/T(a bort)/E(xit) => \n";
    /**
     * The registration numbers in the car table, in the order the iterator returns them.
     */
    static final String[] REGNR = {"ABC123", "BBC123", "AAC123", "BBD123", "ABC223", "BBC323", "AAC723", "BBD823"};

    static Program chatServer() throws Exception {
        Program server = Program.start("ServerXXX");
        server.await("Server listening...", 10);
        return server;
    }

    static Program bilServer(String name, String password) throws Exception {
        Program server = Program.start(name, "java", password);
        // With the right password the server announces that it is waiting for a client; otherwise
        // only the first newline is awaited, since it prints an error and exits.
        server.await(password.equals("inl2") ? "Inväntar klient" : "\n", 10);
        return server;
    }

    @Test
    void clientGetsTheServersAnswerAndQuitEndsTheServer() throws Exception {
        try (Program server = chatServer(); Program client = Program.start("Client")) {
            client.await("Den nya socketen", 10);
            client.type("hej");
            client.await("Från servern: You said 'hej'\n", 10);
            client.type("quit");
            // Typing quit ends both processes with exit status 0, and the server has echoed every
            // line it received.
            assertEquals(0, server.exit(10));
            assertEquals(0, client.exit(10));
            assertTrue(server.output().endsWith("Server received: hej\nServer received: quit\n"));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"Client2", "Client3", "Client5"})
    void listenerThreadPrintsTheServersAnswerAndNothingIsSentAfterInputEnds(String name) throws Exception {
        try (Program server = chatServer(); Program client = Program.start(name)) {
            client.await("Den nya socketen", 10);
            client.type("hej");
            client.await("Från servern: You said 'hej'\n", 10);
            client.endInput();
            Thread.sleep(1000);
            // Once the client's input is closed it must not forward a null line, which would show
            // up as Till servern: null.
            assertFalse(client.output().contains("Till servern: null"));
        }
    }

    @Test
    void endOfInputEndsClientAndServer() throws Exception {
        try (Program server = chatServer(); Program client = Program.start("Client")) {
            client.await("Den nya socketen", 10);
            client.endInput();
            assertEquals(0, client.exit(10));
            assertEquals(0, server.exit(10));
        }
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {"Client2|Din fula fjant!", "Client3|Ni, min herre, är en apa."})
    void buttonsSendTheirTexts(String name, String insult) throws Exception {
        // Keeps the real System.in because the client runs in this JVM and reads from it; while
        // its window opens it reads from a pipe that nothing writes to.
        InputStream keyboard = System.in;
        try (Program server = chatServer()) {
            System.setIn(new PipedInputStream(new PipedOutputStream()));
            Thread client = new Thread(() -> {
                try {
                    // Runs the client's main by reflection on a daemon thread, so its blocking
                    // reads cannot keep the test JVM alive.
                    Class.forName(name).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            client.setDaemon(true);
            client.start();
            Frame window = Gui.shownFrame(JFrame.class);
            // Restored as soon as the window shows; finally restores it again in case the window
            // never appeared.
            System.setIn(keyboard);
            Gui.click(window, "Skicka förolämpning");
            server.await("Server received: " + insult + "\n", 10);
            Gui.click(window, "Skicka beröm");
            server.await("Server received: Du är bäst!\n", 10);
        } finally {
            System.setIn(keyboard);
            Gui.closeAll();
        }
    }

    @Test
    void hejIsAnsweredAndAnythingElseIsNot() throws Exception {
        try (Program server = Program.start("serv_c")) {
            server.await("Lyssnar på port 2747", 10);
            try (Program client = Program.start("client_c", "localhost")) {
                client.await("OK. Klientsidan ansluten\nSkriv HEJ!", 10);
                client.type("HEJ!");
                // Keeping where the answer to HEJ! ends lets the next await find NOK after it
                // rather than an earlier prompt.
                int at = client.await("HEJ! HEJ!\nSkriv HEJ!", 10);
                client.type("x");
                client.await("NOK\nSkriv HEJ!", at, 10);
                // An empty line ends the client, and both processes then exit with 0.
                client.type("");
                assertEquals(0, client.exit(10));
                assertEquals(0, server.exit(10));
            }
        }
    }

    /** Answers the prompt that comes after the position, and gives back where it ends. */
    static int answer(Program client, int from, String prompt, String line) throws Exception {
        // Waits for the prompt only past from, then types the line; returning where the prompt
        // ended lets the steps chain, each waiting for fresh output.
        int at = client.await(prompt, from, 10);
        client.type(line);
        return at;
    }

    @ParameterizedTest
    @CsvSource({"bil_serv_c, bil_client_c", "dos_server_c, dos_klient_c"})
    void carRegisterShowsAveragesAddsAndRemoves(String serverName, String clientName) throws Exception {
        try (Program server = bilServer(serverName, "inl2"); Program client = Program.start(clientName, "localhost")) {
            // A lists all cars; each regnr must appear, followed by three spaces, in the output
            // before the next prompt.
            int at = answer(client, 0, PROMPT, "A");
            for (String regnr : REGNR)
                assertTrue(client.output().substring(0, at).contains(regnr + "   "), regnr);
            at = answer(client, at, "Skriv regnr: ", "ABC123");
            // Empty answers just acknowledge each result so that the menu comes back.
            at = answer(client, at, "Regnr: ABC123\nMärke: Volvo\nÅr: 95\nNypris: 150000\n", "");
            at = answer(client, at, PROMPT, "M");
            at = answer(client, at, "Skriv regnr: ", "ABC123");
            at = answer(client, at, "Medelnypris: 145000\n", "");
            at = answer(client, at, PROMPT, "N");
            at = answer(client, at, "Skriv regnr: ", "XYZ999");
            at = answer(client, at, "Skriv märke: ", "Fiat");
            at = answer(client, at, "Skriv nypris: ", "90000");
            at = answer(client, at, "Skriv år: ", "97");
            at = answer(client, at, "XYZ999 inlagd. Det gick BRA!\n", "");
            // list marks a position so the text printed up to the next prompt can be checked:
            // XYZ999 is still listed before removal, and after it other cars remain but XYZ999 is
            // gone.
            int list = at;
            at = answer(client, at, PROMPT, "T");
            assertTrue(client.output().substring(list, at).contains("XYZ999   "));
            at = answer(client, at, "Skriv regnr: ", "XYZ999");
            at = answer(client, at, "XYZ999 borta. Det gick BRA!\n", "");
            list = at;
            at = answer(client, at, PROMPT, "E");
            assertFalse(client.output().substring(list, at).contains("XYZ999"));
            assertTrue(client.output().substring(list, at).contains("BBD823"));
            assertEquals(0, client.exit(10));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"bil_client_c", "dos_klient_c"})
    void anEmptyLineShowsTheMenuAgainAndEndOfInputEndsTheClient(String name) throws Exception {
        try (Program server = bilServer("bil_serv_c", "inl2"); Program client = Program.start(name, "localhost")) {
            // An empty menu answer must bring the prompt back after the position where it was
            // answered.
            int at = answer(client, 0, PROMPT, "");
            client.await(PROMPT, at, 10);
            client.endInput();
            assertEquals(0, client.exit(10));
        }
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        try (Program server = bilServer("bil_serv_c", "fel")) {
            assertEquals(0, server.exit(10));
            assertEquals("Kunde inte koppla upp mot DB\n", server.output());
        }
    }

    @Test
    void aFourthClientIsTurnedAway() throws Exception {
        List<Program> clients = new ArrayList<>();
        try (Program server = bilServer("bil_serv_c", "inl2")) {
            // Three clients each reach the menu and stay connected, so the fourth must be turned
            // away with the full message.
            for (int i = 0; i < 3; i++) {
                clients.add(Program.start("bil_client_c", "localhost"));
                clients.get(i).await(PROMPT, 10);
            }
            try (Program fourth = Program.start("bil_client_c", "localhost")) {
                fourth.await("Får inte plats nu. Försök senare\n", 10);
            }
        } finally {
            // The clients are closed in finally because the try-with-resources does not cover
            // them.
            clients.forEach(Program::close);
        }
    }

    @Test
    void serverAnswersNokToUnknownCommandsAndMissingCars() throws Exception {
        // Speaks the line protocol directly: the server greets with OK, then must answer NOK to an
        // unknown command, to a missing car and to text where a number is expected.
        try (Program server = bilServer("bil_serv_c", "inl2"); Socket socket = new Socket("localhost", 2747)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            assertEquals("OK", in.readLine());
            out.println("X");
            assertEquals("NOK", in.readLine());
            out.println("A;ZZZ999");
            assertEquals("NOK", in.readLine());
            out.println("MV;ZZZ999");
            assertEquals("NOK", in.readLine());
            out.println("N;XYZ999;Fiat;nittiosju;90000");
            assertEquals("NOK", in.readLine());
        }
    }

    @Test
    void bilDbAgreesWithItself() throws Exception {
        // Works on bil_db_c inside this JVM; ok shows whether the last select or delete succeeded,
        // as the check after each call shows.
        bil_db_c db = new bil_db_c();
        db.connect("java", "inl2");
        bil_record_c car = new bil_record_c();
        car.regnr = "abc123";
        // The lowercase regnr is found, and the record comes back with it in uppercase.
        db.select_1(car);
        assertTrue(car.ok);
        assertEquals("ABC123 Volvo 95 150000", car.regnr + " " + car.marke + " " + car.ar + " " + car.nypris);
        assertEquals(145000, db.medelvarde("ABC123"));
        db.delete(car);
        assertTrue(car.ok);
        db.select_1(car);
        assertFalse(car.ok);
        // With ABC123 deleted, medelvarde gives 0 for it and a second delete reports failure.
        assertEquals(0, db.medelvarde("ABC123"));
        db.delete(car);
        assertFalse(car.ok);
        car.marke = "SAAB";
        car.ar = 96;
        // Reinserting it as a SAAB 96 changes its average to 390000 / 2 = 195000 and brings the
        // car count back to all eight.
        db.insert(car);
        assertEquals(390000 / 2, db.medelvarde("ABC123"));
        int count = 0;
        for (Iterator it = db.iterator(); it.hasNext(); it.next())
            count++;
        assertEquals(REGNR.length, count);
    }

    @Test
    void iteratorGivesEveryCarWhenHasNextIsAskedTwice() throws Exception {
        bil_db_c db = new bil_db_c();
        db.connect("java", "inl2");
        List<String> regnr = new ArrayList<>();
        // Calling hasNext twice per step must not skip rows; the list must equal REGNR in order.
        for (Iterator it = db.iterator(); it.hasNext() && it.hasNext(); )
            regnr.add(((bil_record_c) it.next()).regnr);
        assertEquals(List.of(REGNR), regnr);
    }

    static final String PAGE = "<html>\nHej från webben\n</html>\n";

    static HttpServer web() throws Exception {
        // Port 0 lets the system choose a free port; every path answers with PAGE as UTF-8 bytes,
        // sent with its exact length.
        HttpServer web = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        web.createContext("/", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        web.start();
        return web;
    }

    @Test
    void showUrlPrintsThePageThroughTheProxy() throws Exception {
        HttpServer web = web();
        // Pointing the HTTP proxy at the local server routes the program's request there, so the
        // printed page must equal PAGE.
        try (Program program = Program.start("-Dhttp.proxyHost=localhost",
                "-Dhttp.proxyPort=" + web.getAddress().getPort(), "ShowURL")) {
            assertEquals(0, program.exit(10));
            assertEquals(PAGE, program.output());
        } finally {
            web.stop(0);
        }
    }

    @Test
    void pipesCopiesThePageToAFile(@TempDir Path dir) throws Exception {
        HttpServer web = web();
        Path file = dir.resolve("sida.html");
        try (Program program = Program.start("pipes_c", "http://localhost:" + web.getAddress().getPort() + "/",
                file.toString())) {
            assertEquals(0, program.exit(10));
            assertTrue(program.output().contains("Klar med filskrivning\n"));
            // The file must hold exactly the page, with no bytes added or lost in the copy.
            assertEquals(PAGE, Files.readString(file));
        } finally {
            web.stop(0);
        }
    }

    @Test
    void consistencyTestComparesTheSameWayTwice() throws Exception {
        try (Program program = Program.start("ConsistencyTest")) {
            assertEquals(0, program.exit(30));
            // The same false line printed twice shows that the comparison gives the same answer on
            // repeated calls.
            assertEquals("url1.equals(url2): false\nurl1.equals(url2): false\n", program.output());
        }
    }
}
