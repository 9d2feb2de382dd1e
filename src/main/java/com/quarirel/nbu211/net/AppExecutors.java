/*
 * Runs blocking network work off the caller's thread.
 */
package com.quarirel.nbu211.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background threads for the blocking network calls. */
public class AppExecutors {
    /**
     * Makes a thread when none is idle, so tasks run at once, in no set order.
     */
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
