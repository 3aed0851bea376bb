/*
 * Runs the car server. It connects one shared bil_db_c with the user name and password from the
 * command line, listens on port 2747 and accepts clients forever. Each accepted client first gets
 * a one-line greeting: "NOK" and a close when comm_thread_c already counts its maximum number of
 * connections, otherwise "OK" and a new comm_thread_c that serves the client on its own thread.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

class bil_serv_c {

  public static void close_server(ServerSocket server_socket) {
    try {
      server_socket.close();
    }
    catch(IOException e) {}
  }

  public static void main(String[] args) {

    if(args.length<2) {
      System.out.println("Starta med: java server_c anvnamn passord");
      System.out.println("där anvnamn och passord gäller för databasen");
      return;
    }

    ServerSocket server_socket = null;
    Socket client_socket = null;

    bil_db_c lbil_db_c = new bil_db_c();

    try {
      lbil_db_c.connect(args[0],args[1]);  // Koppla upp mot databasen
    }
    catch(bil_db_exception e) {
      System.out.println("Kunde inte koppla upp mot DB");
      return;
    }

    System.out.println("OK. DB igång!.");

    try {
      server_socket = new ServerSocket(2747);  //Portnr 2747
    }
    catch(IOException e) {
      System.out.println("Kunde inte skapa serversocket");
      return;
    }

    while(true) {
      System.out.println("Inväntar klient");
      try {
	client_socket = server_socket.accept();  // Väntar på klient
      }
      catch (IOException e) {
	System.out.println("Fel vid klientväntande");
	continue;
      }
      System.out.println("Klient uppkopplad");
	
      // A refused client still gets a reply line, so a client waiting for the greeting reads NOK
      // rather than running into a timeout.
      if(comm_thread_c.no_of_connections==comm_thread_c.max_no_of_connections) {
        System.out.println("Stänger ner!");
        try {
          PrintWriter out = new PrintWriter (client_socket.getOutputStream(), true);
          out.println("NOK");
        }
        catch(IOException e) {}
        comm_thread_c.close_client(client_socket);
        continue;
      }

      System.out.println("ÖPPNAR upp!");

      try {
        PrintWriter out = new PrintWriter (client_socket.getOutputStream(), true);
        out.println("OK");
	}
        catch(IOException e) {}

      // Every thread receives the same database object, so changes made by one client are seen by
      // all.
      comm_thread_c tcp_server = new comm_thread_c (server_socket, client_socket, lbil_db_c);
      tcp_server.start();     // Startar tråd
    }

  }
}
