/*
 * Runs a one-client echo server: it waits on a fixed port for a single connection, then reads
 * lines and answers each with a quoted copy until the client sends "quit" or closes the stream.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

class ServerXXX {

    public static final int PORT = 2000;

    public static void main(String args[]) throws IOException {

        ServerSocket serverSocket= new ServerSocket(PORT);
        System.out.println("The server socket: " + serverSocket);
        System.out.println("Server listening...");
        Socket clientSocket = serverSocket.accept();
        System.out.println("Connection accepted.");
        System.out.println("The new socket: " + clientSocket);

        BufferedReader fromClient = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
        // The true flag turns on autoflush, so each println reaches the client at once instead of
        // waiting in the BufferedWriter.
        PrintWriter toClient = new PrintWriter(new BufferedWriter(new OutputStreamWriter(clientSocket.getOutputStream())), true);

        String line;

        // The first line is read before the loop so that the loop body can print, test and answer
        // it, and only then read the next one.
        line = fromClient.readLine();
        while (true) {
            System.out.println("Server received: " + line);
            // Stop when the client says "quit" or closes the connection
            if (line == null || line.equals("quit")) break;
            toClient.println("You said '" + line + "'");
            line = fromClient.readLine();
        }

    }
} //Server
