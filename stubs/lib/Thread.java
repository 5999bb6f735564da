// Stand-in for the converter's runtime class lib.Thread: runs a Runnable on a java.lang.Thread.
package lib;

public class Thread {
    private final java.lang.Thread thread;

    public Thread(Runnable runnable) {
        thread = new java.lang.Thread(runnable);
    }

    public void start() {
        thread.start();
    }

    public static void sleep(long millis) throws InterruptedException {
        java.lang.Thread.sleep(millis);
    }
}
