// Stand-in for the ad SDK's commercial logger (an ad service, not rebuilt here): it keeps the
// listener it is set up with and hands each event, key and JSON, straight to that listener.
package com.kwai.adclient.kscommerciallogger;

import com.kwad.sdk.commercial.LogContext;
import com.kwai.adclient.kscommerciallogger.model.c;

import org.json.JSONObject;

public final class a {
    private static final a INSTANCE = new a();

    private volatile b listener;

    public static a ani() {
        return INSTANCE;
    }

    public void a(LogContext context, b listener, JSONObject config, boolean debug, boolean log) {
        this.listener = listener;
    }

    public void a(c event) {
        b current = listener;
        if (current != null) {
            current.S(event.key, event.toJson().toString());
        }
    }

    public interface b {
        void S(String event, String msg);
    }
}
