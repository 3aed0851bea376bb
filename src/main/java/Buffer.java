/**
 * Ett litet lager med fast storlek. När det är fullt väntar put tills det finns plats.
 */
class Buffer {
    private String[] items = new String[5];
    private int count = 0;

    public synchronized void put(String item) {
        // A while, not an if: after waking, another put may have filled the buffer again.
        while (count == items.length) {
            try {
                wait();
            } catch (InterruptedException e) { }
        }
        items[count++] = item;
        notifyAll();
    }
}
