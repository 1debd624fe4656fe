// Stand-in for the ad SDK's commercial logger (an ad service, not rebuilt here): it keeps the
// listener it is set up with and hands each event, key and JSON, straight to that listener.
package com.kwai.adclient.kscommerciallogger;

import com.kwad.sdk.commercial.LogContext;
import com.kwai.adclient.kscommerciallogger.model.c;

import org.json.JSONObject;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private volatile a.b listener;

    public static a_2 ani() {
        return INSTANCE;
    }

    public void a(LogContext context, a.b listener, JSONObject config, boolean debug, boolean log) {
        this.listener = listener;
    }

    public void a(c event) {
        a.b current = listener;
        if (current != null) {
            current.S(event.key, event.toJson().toString());
        }
    }
}
