// Stand-in for the ad SDK's commercial logger: the listener that it hands events to.
package com.kwai.adclient.kscommerciallogger;

public final class a {
    public interface b {
        void S(String event, String msg);
    }
}
