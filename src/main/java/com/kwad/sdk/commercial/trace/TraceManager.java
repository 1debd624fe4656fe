/*
 * Process-wide singleton holding one trace id, kept volatile so that a value set on one thread is
 * seen on others.
 */
package com.kwad.sdk.commercial.trace;

public final class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    private volatile String traceId;

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
