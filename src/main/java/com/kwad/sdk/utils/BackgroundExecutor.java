/*
 * Queues tasks on one shared daemon thread named "background". The tasks run one at a time in
 * submission order, and the thread never keeps the JVM from exiting.
 */
package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on a background thread. */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }
}
