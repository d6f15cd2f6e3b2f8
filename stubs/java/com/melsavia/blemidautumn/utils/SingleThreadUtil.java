// Stands in for the melsavia band SDK's SingleThreadUtil: one background thread, tasks in order.
package com.melsavia.blemidautumn.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingleThreadUtil {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "melsavia-sdk");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService getExecutorService() {
        return executor;
    }
}
