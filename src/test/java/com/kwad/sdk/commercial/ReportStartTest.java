/*
 * Starts CommercialReporter with an inline config after one report has already been made, then
 * reports again. It records which thread calls recordEvent for each biz value and waits on a latch
 * until both events arrive.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SamplingConfigService;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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
        Map<String, String> threadByBiz = new ConcurrentHashMap<>();
        // Two events are expected: AD_WEBVIEW from before start and AD_SPLASH from after it.
        CountDownLatch received = new CountDownLatch(2);

        // the README example
        ServiceProvider.put(SamplingConfigService.class, () -> 0.001);
        // This report is made before any config exists, so it can only go out once start runs.
        CommercialReporter.reportWebView(new Payload(new JSONObject().put("url", "https://example.com/")));
        CommercialReporter.start(new CommercialReporter.ReportConfig() {
            public boolean isEnabled() { return true; }
            public boolean isForceReport() { return true; }
            public JSONObject getConfigJson() { return new JSONObject(); }
            public String getTraceId() { return "trace-1"; }
            public void recordEvent(String tag, String log, boolean force) {
                System.out.println("recordEvent: " + log);
                // The regex keeps only the biz value; sub_biz does not match because the pattern
                // needs a quote right before biz. The thread name is stored so its origin can be
                // checked.
                threadByBiz.put(log.replaceAll(".*\"biz\":\"(\\w+)\".*", "$1"), Thread.currentThread().getName());
                received.countDown();
            }
        }, false);
        CommercialReporter.reportSplashShow(new Payload(new JSONObject().put("step", 1)));
        // end of the example

        assertTrue(received.await(10, TimeUnit.SECONDS));
        // The key set must equal exactly these two values, so each event arrived and no extra biz
        // was logged.
        assertEquals(Set.of("AD_WEBVIEW", "AD_SPLASH"), threadByBiz.keySet());
        // reported before start, so sent by start's background task
        assertNotEquals(Thread.currentThread().getName(), threadByBiz.get("AD_WEBVIEW"));
    }
}
