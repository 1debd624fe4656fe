package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SamplingConfigService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: what is reported before start is sent once start has run, off the caller's thread. */
@RunWith(RobolectricTestRunner.class)
public class ReportStartTest {

    @Test
    public void startSendsWhatWasReportedBeforeIt() throws Exception {
        List<String> logs = new CopyOnWriteArrayList<>();
        List<String> threads = new CopyOnWriteArrayList<>();
        CountDownLatch received = new CountDownLatch(2);

        // the README example
        ServiceProvider.put(SamplingConfigService.class, () -> 0.001);
        CommercialReporter.reportWebView(new Payload(new JSONObject().put("url", "https://example.com/")));
        CommercialReporter.start(new CommercialReporter.ReportConfig() {
            public boolean isEnabled() { return true; }
            public boolean isForceReport() { return true; }
            public JSONObject getConfigJson() { return new JSONObject(); }
            public String getTraceId() { return "trace-1"; }
            public void recordEvent(String tag, String log, boolean force) {
                System.out.println("recordEvent: " + log);
                logs.add(log);
                threads.add(Thread.currentThread().getName());
                received.countDown();
            }
        }, false);
        CommercialReporter.reportSplashShow(new Payload(new JSONObject().put("step", 1)));
        // end of the example

        assertTrue(received.await(10, TimeUnit.SECONDS));
        assertEquals(2, logs.size());
        assertTrue(logs.get(0), logs.get(0).contains("AD_WEBVIEW"));
        assertTrue(logs.get(1), logs.get(1).contains("AD_SPLASH"));
        assertNotEquals(Thread.currentThread().getName(), threads.get(0));
    }
}
