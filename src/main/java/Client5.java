/*
 * A chat client that connects to PORT on a host and forwards keyboard lines to the server. The
 * constructor opens the socket and its reader and writer, starts a thread that prints server
 * lines, and opens a window whose buttons send fixed lines. The thread and the window reach the
 * reader and writer through the Client5 instance they are given. listen() then blocks the main
 * thread on the keyboard.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

import javax.swing.JButton;
import javax.swing.JFrame;

    /** En objektorienterad variant av chatklienten, med ett fönster med extra
     * knappar och en tråd som skriver ut det som kommer från servern.
     */

public class Client5{
       // Serverns port.
    public static final int PORT = 2000;
    private Socket socket;
    // Läsare för det som kommer från servern.
    private BufferedReader in;
    PrintWriter out;
    BufferedReader kbd_reader;

    /**
     * Runs on its own thread, so server lines print while the main thread waits on the keyboard.
     * It ends at end of stream, at a line equal to "quit", or on an IOException, which it prints.
     */
    private static class ServerListener extends Thread{
      private final Client5 client;
      private ServerListener(Client5 c){
        client = c;
      }
      public void run(){
        String str;
        try{
          // The null test comes first, so equals is never called on a null line.
          while((str = client.in.readLine()) != null && !str.equals("quit"))
            System.out.println("Från servern: " + str);
        }catch(IOException e){
          System.out.println("Undantag fångat: " + e);
        }
      }
    }

    /**
     * The third button calls System.exit, which ends the whole program, including the listener
     * thread.
     */
    static class ChatButtonWindow extends JFrame{
      final Client5 client;
      public ChatButtonWindow(Client5 c){
        super("Extra chat buttons");
        client = c;
        Container clc = getContentPane();
        clc.setLayout(new FlowLayout());
        JButton b1 = new JButton("Skicka förolämpning");
        clc.add(b1);
        b1.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              // The writer has autoflush, so println sends the line at once.
              client.out.println("Ni, min herre, är en apa.");
              System.out.println("Skickade en förolämpning.");
            }
          }
        );
        JButton b2 = new JButton("Skicka beröm");
        clc.add(b2);
        b2.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              client.out.println("Du är bäst!");
              System.out.println("Skickade beröm.");
            }
          }
        );
        JButton b3 = new JButton("Avsluta");
        clc.add(b3);
        b3.addActionListener(
          new ActionListener(){
            public void actionPerformed(ActionEvent e){
              System.out.println("Avslutar.");
              System.exit(0);
            }
          }
        );
        setSize(200, 200);
        setVisible(true);
      }
    }
    /**
     * A null host makes getByName return the loopback address, so the client then connects to the
     * local machine.
     */
    public Client5(String host) throws IOException{
        InetAddress addr = InetAddress.getByName(host);
        socket = new Socket(addr, PORT);
        System.out.println("Den nya socketen: " + socket);
        in =
        new BufferedReader(
        new InputStreamReader(socket.getInputStream()));
        // Skrivare till servern, med autoflush:
        out =
        new PrintWriter(
          new BufferedWriter(
          new OutputStreamWriter(socket.getOutputStream())),
        true);
        kbd_reader =
        new BufferedReader(
        new InputStreamReader(System.in));
        // The reader and writer are already assigned here, because the thread and the window reach
        // them through this.
        new ServerListener(this).start();
        new ChatButtonWindow(this);
    }
    void listen() throws IOException{
      String str;
      // Runs until the keyboard input ends; only the keyboard is read here, and server output is
      // printed by ServerListener.
      while(true){
        // A null from readLine means keyboard input has ended.
        str = kbd_reader.readLine();
        // Slut på indata från tangentbordet avslutar sändningen.
        if(str == null)
          break;
        System.out.println("Från tangentbordet: " + str);
        System.out.println("Till servern: " + str);
        out.println(str);
      }
    }
    public static void main(String[] args)
        throws IOException{
      Client5 client;
      // The first argument, if given, is the server host.
      if(args.length >= 1)
        client = new Client5(args[0]);
      else
        client = new Client5(null);
      client.listen();
    }
  }
