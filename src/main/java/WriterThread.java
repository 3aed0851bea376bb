/**
 * Thread that loops forever, building strings numbered from 1 and handing each to the Buffer
 * through put; main starts one with a new Buffer.
 */
class WriterThread extends Thread {
    Buffer buffer;

    public WriterThread(Buffer b) {buffer = b;}

    public void run() {
        int i = 0;
        String item;

        while(true) {
            item = "Sträng nummer " + ++i;
            System.out.println("WriterThread: Lagrar " + item);
            buffer.put(item);
        }
    }

    public static void main(String[] args) {
        new WriterThread(new Buffer()).start();
    }
}
