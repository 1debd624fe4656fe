/*
 * Integration tests for CommercialReporter under Robolectric. Each event the reporter sends is
 * captured as a JSON string through TestConfig.recordEvent, and the tests then check its biz,
 * model and msg. The reporter is started once for the whole class with a sampling service whose
 * default min rate is 0.001. Before each test, CONFIG is reset to enabled and forced with no
 * rules, re-applied with configure, and the rules are rebuilt with prepareRules. The reporter and
 * CONFIG are static and shared, so every test depends on this reset and on the logs being cleared
 * before each send.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.network.NetworkEventMsg;
import com.kwad.sdk.core.network.NetworkStatMsg;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SamplingConfigService;
import com.kwad.sdk.utils.stat.UtilStatMsg;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.kwai.adclient.kscommerciallogger.model.d;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommercialReporterTest {
    /**
     * Shared by all tests because start takes it only once; tests change its fields and call
     * configure again instead of starting anew.
     */
    private static final TestConfig CONFIG = new TestConfig();

    @BeforeClass
    public static void startReporter() throws InterruptedException {
        // Registered before start, because the no-rule case expects this 0.001 as its min rate.
        ServiceProvider.put(SamplingConfigService.class, () -> 0.001);
        CommercialReporter.start(CONFIG, false);
        // The reporter becomes ready asynchronously, so this polls up to 500 times at 10 ms each,
        // about five seconds, and then fails if the ready flag is still unset.
        for (int i = 0; i < 500 && !CommercialReporter.getReadyFlag().get(); i++) {
            Thread.sleep(10);
        }
        assertTrue(CommercialReporter.getReadyFlag().get());
    }

    @Before
    public void reset() {
        CONFIG.enabled = true;
        CONFIG.force = true;
        CONFIG.rules = null;
        CONFIG.logs.clear();
        // configure re-reads enabled and force, and prepareRules reloads the rules from
        // getConfigJson, which is now null, so no rule from an earlier test survives.
        CommercialReporter.configure(CONFIG, false);
        CommercialReporter.prepareRules();
    }

    @Test
    public void eachReportCallSendsItsBusinessTypeAndModel() throws JSONException {
        // The biz is set on the message itself, and reportWebViewCommercial is expected to send
        // that AD_FEED value.
        WebViewCommercialMsg web = new WebViewCommercialMsg();
        web.rate = 1;
        web.msg = new JSONObject();
        web.eventId = "web";
        web.biz = BusinessType.AD_FEED;
        web.subBiz = SubBusinessType.OTHER;
        // Each call must produce exactly one event. On the methods that take a flag, true is
        // expected to give AD_REWARD and false AD_FULLSCREEN, and the model string is the name of
        // the stub model the call should use.
        assertSent("AD_REWARD", "cht", () -> CommercialReporter.reportAdEvent(true, payload()));
        assertSent("AD_FULLSCREEN", "chD", () -> CommercialReporter.reportAdEventAlt(false, payload()));
        assertSent("AD_REWARD", "chD", () -> CommercialReporter.reportAdEventAlt2(true, payload()));
        assertSent("AD_FULLSCREEN", "chQ", () -> CommercialReporter.reportAdEventWithClick(false, payload()));
        assertSent("AD_REWARD", "chW", () -> CommercialReporter.reportAdWeighted(true, payload()));
        assertSent("AD_FULLSCREEN", "cif", () -> CommercialReporter.reportAdWithModel(false, payload(), d.cif));
        assertSent("AD_REWARD", "chW", () -> CommercialReporter.reportRewardWithKey(true, "key", payload()));
        assertSent("AD_REWARD", "cif", () -> CommercialReporter.reportRewardClick(payload()));
        // reportRewardDefault is expected to send an empty model name.
        assertSent("AD_REWARD", "", () -> CommercialReporter.reportRewardDefault(payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashShow(payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashShowAlt(payload()));
        assertSent("AD_SPLASH", "chC", () -> CommercialReporter.reportSplashClick(payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashTap(payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashFull(payload()));
        assertSent("AD_SPLASH", "chC", () -> CommercialReporter.reportSplashAd(true, payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashFullAlt(payload()));
        assertSent("AD_SPLASH", "chD", () -> CommercialReporter.reportSplashEnd(payload()));
        // Network, util and common reports carry no ad, so they are expected under OTHER.
        assertSent("OTHER", "cif", () -> CommercialReporter.reportNetworkEvent(new NetworkEventMsg(new JSONObject())));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportNetworkStat(new NetworkStatMsg(new JSONObject())));
        assertSent("WEB_CACHE", "cif", () -> CommercialReporter.reportHybridPreload("c", new HybridLoadMsg(new JSONObject())));
        assertSent("WEB_CACHE", "cif", () -> CommercialReporter.reportHybridCache("c", new HybridLoadMsg(new JSONObject())));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportUtilEvent(new UtilStatMsg(new JSONObject())));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportCommon(payload()));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportWithTag(payload()));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportWithTagAlt(payload()));
        // reportJson takes raw JSON instead of a Payload and is expected under model chD.
        assertSent("OTHER", "chD", () -> CommercialReporter.reportJson(new JSONObject()));
        assertSent("OTHER", "cif", () -> CommercialReporter.reportWebViewLoad("c", new WebViewLoadMsg(new JSONObject())));
        assertSent("AD_WEBVIEW", "chD", () -> CommercialReporter.reportWebView(payload()));
        assertSent("AD_FEED", "cif", () -> CommercialReporter.reportWebViewCommercial("c", web));
        // reportSdkInit takes its model as an argument, here d.cif.
        assertSent("AD_SDK_INIT", "cif", () -> CommercialReporter.reportSdkInit("k", d.cif, payload()));
    }

    @Test
    public void rulesFromTheConfigSetRateAndMinRate() throws JSONException {
        // Each rate string maps to an object whose empty-key list names event keys. Event evt gets
        // 0.5, and evtv, which is evt joined with the value v of its pk field, gets 0.25.
        CONFIG.rules = new JSONObject("{'0.5': {'': ['evt']}, '0.25': {'': ['evtv']}}");
        CommercialReporter.prepareRules();

        ReportBuilder byEventId = event("evt", "");
        // The msg gains a field holding 1 / minRate, here 1 / 0.5 = 2.0. Both the rate and the min
        // rate are expected to take the rule's 0.5.
        assertEquals(2.0, send(byEventId).getDouble(""), 0);
        assertEquals(0.5, byEventId.samplingRate, 0);
        assertEquals(0.5, byEventId.minRate, 0);

        ReportBuilder byPrimaryKeyValue = event("evt", "pk");
        byPrimaryKeyValue.msg.put("pk", "v");
        // The combined key evtv is expected to win over the plain evt rule: 1 / 0.25 = 4.0.
        assertEquals(4.0, send(byPrimaryKeyValue).getDouble(""), 0);
        assertEquals(0.25, byPrimaryKeyValue.samplingRate, 0);
        assertEquals(0.25, byPrimaryKeyValue.minRate, 0);

        ReportBuilder noRule = event("other", "");
        // With no matching rule, the sampling rate is expected to default to 0.01 and the min rate
        // to come from the service's 0.001, so the field is 1 / 0.001 = 1000.
        assertEquals(1000.0, send(noRule).getDouble(""), 0);
        assertEquals(0.01, noRule.samplingRate, 0);
        assertEquals(0.001, noRule.minRate, 0);
    }

    @Test
    public void eventsAreDroppedWhenDisabledUnsampledOrOffSuffix() throws JSONException {
        // With this rule in force, event sfx is expected to send nothing even while force is on.
        CONFIG.rules = new JSONObject("{'1': {'': ['sfx_3']}}");
        CommercialReporter.prepareRules();
        assertNull(send(event("sfx", "")));

        // With force off, sampling decides: rate 0 is expected to drop the event and rate 1 to
        // send it.
        CONFIG.force = false;
        CommercialReporter.configure(CONFIG, false);
        assertNull(send(event("evt", "").setSamplingRate(0)));
        assertTrue(send(event("evt", "").setSamplingRate(1)).has(""));

        // A disabled config is expected to drop the event even at rate 1.
        CONFIG.enabled = false;
        CommercialReporter.configure(CONFIG, false);
        assertNull(send(event("evt", "").setSamplingRate(1)));
    }

    @Test
    public void builderShowsWhatItCarries() throws JSONException {
        Payload payload = payload();
        ReportBuilder builder = ReportBuilder.create().setCategory("cat").withEventKeys("evt", "pk")
            .setBusinessType(BusinessType.AD_SPLASH).setPayload(payload);
        // setPayload is expected to keep the payload's own JSONObject as msg, not a copy.
        assertSame(payload.toJson(), builder.msg);
        // toString is expected to join the category, event id, business type, primary key and msg
        // with apostrophes.
        assertEquals("cat'evt'AD_SPLASH'pk'{\"id\":7}}", builder.toString());
    }

    /**
     * put declares the checked JSONException, so it is rethrown as an AssertionError to keep this
     * helper usable inside the Runnable lambdas.
     */
    private static Payload payload() {
        try {
            return new Payload(new JSONObject().put("id", 7));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Every event here uses category c and an empty msg, which a test may fill before sending.
     */
    private static ReportBuilder event(String eventId, String primaryKey) {
        return ReportBuilder.create().setCategory("c").withEventKeys(eventId, primaryKey).setMsg(new JSONObject());
    }

    /** Reports the event and gives the msg that recordEvent received, or null when nothing was sent. */
    private static JSONObject send(ReportBuilder builder) throws JSONException {
        // Cleared first so that index 0 is this report's event.
        CONFIG.logs.clear();
        CommercialReporter.report(builder);
        // The logged string is the whole event JSON; only its msg object is returned.
        return CONFIG.logs.isEmpty() ? null : new JSONObject(CONFIG.logs.get(0)).getJSONObject("msg");
    }

    /**
     * Runs one report call and requires exactly one event whose biz and model strings match. The
     * model is compared by the stub model's name.
     */
    private static void assertSent(String biz, String model, Runnable call) throws JSONException {
        CONFIG.logs.clear();
        call.run();
        assertEquals(1, CONFIG.logs.size());
        JSONObject event = new JSONObject(CONFIG.logs.get(0));
        assertEquals(biz, event.getString("biz"));
        assertEquals(model, event.getString("model"));
    }

    /**
     * The fields are volatile and logs is a CopyOnWriteArrayList because the reporter may call
     * back from its background thread while the test thread reads and clears them.
     */
    private static class TestConfig implements CommercialReporter.ReportConfig {
        volatile boolean enabled;
        volatile boolean force;
        volatile JSONObject rules;
        final List<String> logs = new CopyOnWriteArrayList<>();

        public boolean isEnabled() { return enabled; }
        public boolean isForceReport() { return force; }
        public JSONObject getConfigJson() { return rules; }
        public String getTraceId() { return "trace"; }
        /**
         * tag and force are ignored; only the log string is kept.
         */
        public void recordEvent(String tag, String log, boolean force) { logs.add(log); }
    }
}
