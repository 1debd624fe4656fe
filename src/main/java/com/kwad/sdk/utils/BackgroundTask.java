/*
 * Runnable whose final run method only calls the subclass's doTask.
 */
package com.kwad.sdk.utils;

public abstract class BackgroundTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
