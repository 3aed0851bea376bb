/**
 * delay sleeps tid milliseconds and returns false if interrupted before or during the sleep;
 * interrupted() also clears the flag.
 */
public class XThread extends Thread {
    public static boolean delay(long tid) {
        if(interrupted())
            return false;
        try {
            sleep(tid);
            return true;
        } catch(InterruptedException e) {
            return false;
        }
    }
}
