/*
 * Collects commercial log events, filters them by per-event sampling rules, and forwards the
 * survivors to the kscommerciallogger pipeline. `start` runs once and, on a background task, sets
 * up the logger, loads rules from the config JSON, raises the ready flag and flushes events queued
 * in the meantime. After that, `report` sends events directly. Each event gets a `RuleResult`
 * whose rate is checked against a random value drawn once per process, so any given rate keeps or
 * drops all its events for the whole run. The many `report*` helpers only fill a `ReportBuilder`
 * with fixed categories, rates, keys and business types.
 */
package com.kwad.sdk.commercial;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.commercial.base.EventRule;
import com.kwad.sdk.commercial.base.RuleResult;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.commercial.trace.TraceManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.NetworkEventMsg;
import com.kwad.sdk.core.network.NetworkStatMsg;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SamplingConfigService;
import com.kwad.sdk.utils.BackgroundExecutor;
import com.kwad.sdk.utils.BackgroundTask;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.SuffixMatcher;
import com.kwad.sdk.utils.stat.UtilStatMsg;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.b;
import com.kwai.adclient.kscommerciallogger.model.d;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.end;

public final class CommercialReporter {
    /**
     * Set by the first `start` call under the class lock, so later calls return without scheduling
     * a second setup task.
     */
    private static boolean initialized;

    /**
     * Events reported before the ready flag is raised, in arrival order. It is created lazily by
     * `cachePending` and set back to null once flushed.
     */
    private static List<ReportBuilder> pendingEvents;

    /**
     * Becomes true only after the logger is configured and the rules are loaded, so `sendEvent`
     * never runs before `enabled`, `config` and `eventRules` are filled.
     */
    private static final AtomicBoolean readyFlag = new AtomicBoolean();

    /**
     * Assigned synchronously in `start` before the background setup begins. `sendEvent` and
     * `loadRules` read it.
     */
    private static ReportConfig config;

    /**
     * Copied from the config in `setupLogger`. While false, `sendEvent` drops every event,
     * including the flushed pending ones.
     */
    private static volatile boolean enabled;

    /**
     * -1 marks "not drawn yet". The first sent event replaces it with a value in [0, 1), and every
     * later event reuses it.
     */
    private static float sampleRandom = -1;

    /**
     * Drawn once like `sampleRandom`, but independently. `resolveCategory` compares it with an
     * event's min rate.
     */
    private static double minRateRandom = -1;

    /**
     * Rules keyed by event id, or by event id plus the primary-key part, each holding an optional
     * rate, an optional min rate and a suffix. It is rebuilt by `loadRules`.
     */
    private static Map<String, EventRule> eventRules;

    public static AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    /**
     * Only the first call has any effect. The order inside the task matters: `enabled` and the
     * rules must exist before the ready flag lets `report` call `sendEvent`. Flushing comes last,
     * so an event reported between raising the flag and the flush is sent ahead of the queued
     * ones.
     */
    public static synchronized void start(final ReportConfig reportConfig, final boolean isDebug) {
        if (initialized) {
            return;
        }
        initialized = true;
        config = reportConfig;
        BackgroundExecutor.execute(new BackgroundTask() {
            @Override
            public void doTask() {
                configure(reportConfig, isDebug);
                prepareRules();
                getReadyFlag().set(true);
                flushPending();
            }
        });
    }

    public static void configure(ReportConfig config, boolean debug) {
        setupLogger(config, debug);
    }

    public static void prepareRules() {
        loadRules();
    }

    public static void flushPending() {
        flushPendingEvents();
    }

    /**
     * Synchronized on the class, like `flushPendingEvents`, so queuing and flushing never
     * interleave. Any thread may call it. Before setup finishes, the event is only queued.
     */
    public static synchronized void report(ReportBuilder builder) {
        if (FrameworkConfig.isDebug) {
            // In debug builds, one category is logged at error level and every other category at
            // debug level.
            if (builder.category.equals(end.huren(""))) {
                Logger.e(end.huren(""), new StringBuilder(end.huren("")).append(builder).toString());
            } else {
                Logger.d(end.huren(""), new StringBuilder(end.huren("")).append(builder).toString());
            }
        }
        if (!readyFlag.get()) {
            cachePending(builder);
            return;
        }
        sendEvent(builder);
    }

    /**
     * Runs only under the class lock taken by `report`. The copy-on-write list lets the flush loop
     * iterate safely.
     */
    private static void cachePending(ReportBuilder builder) {
        if (pendingEvents == null) {
            pendingEvents = new CopyOnWriteArrayList<>();
        }
        pendingEvents.add(builder);
    }

    /**
     * With nothing queued, or on a second call, the list is null and this returns at once.
     * Clearing and nulling the list releases the queued builders.
     */
    private static synchronized void flushPendingEvents() {
        if (pendingEvents == null) {
            return;
        }
        for (ReportBuilder event : pendingEvents) {
            sendEvent(event);
        }
        pendingEvents.clear();
        pendingEvents = null;
    }

    /**
     * Filters in three steps: disabled reporting drops everything, then the sampling rate, then
     * the suffix match. Only then is the event built and handed to the logger. Failures while
     * building or sending are reported as caught SDK exceptions and never reach the caller.
     */
    private static void sendEvent(ReportBuilder builder) {
        if (!enabled) {
            return;
        }
        // `buildResult` may also write the final rate and min rate back into the builder.
        RuleResult result = buildResult(builder);
        // Both random values are drawn once and kept. An event with rate 0.01 is therefore sent in
        // about one process in a hundred, and in those processes every such event is sent.
        if (sampleRandom == -1.0f) {
            sampleRandom = new Random().nextFloat();
        }
        if (minRateRandom == -1) {
            minRateRandom = new Random().nextFloat();
        }
        // Forced reporting skips only the rate check. For example, with sampleRandom 0.3, an event
        // with rate 0.01 is dropped and one with rate 1 is kept. When forced, both pass on to the
        // suffix check.
        boolean notForced = !config.isForceReport();
        if (notForced && sampleRandom > result.rate) {
            return;
        }
        // The suffix comes from a rule key such as "evt_3" (see `resolveEventKey`). When no rule
        // supplies a suffix, the `RuleResult` default is passed.
        if (!SuffixMatcher.matches(end.huren(""), result.suffix)) {
            return;
        }
        try {
            // The category may be swapped here, so the builder choice below uses the resolved
            // category, not the original.
            String category = resolveCategory(builder.category, builder);
            boolean fromWebView = end.huren("").equals(category);
            // The resolved category picks one of two builder factories: one when it equals a fixed
            // value, the other for all remaining categories.
            com.kwai.adclient.kscommerciallogger.model.c.a eventBuilder = fromWebView ? com.kwai.adclient.kscommerciallogger.model.c.a.anr() : com.kwai.adclient.kscommerciallogger.model.c.a.ans();
            // A non-empty tag, as set by `reportWithTag`, becomes the event key in place of the
            // event id. The event id is still attached separately.
            String eventKey = TextUtils.isEmpty(builder.tag) ? builder.eventId : builder.tag;
            // `fillReportJson` adds the rate fields into `builder.msg` itself before the message
            // is attached.
            com.kwai.adclient.kscommerciallogger.model.c event = eventBuilder.b(builder.businessType).b(builder.subBusinessType).iT(eventKey).b(builder.reportModel).iU(builder.eventId).t(fillReportJson(builder.msg, result)).ant();
            com.kwai.adclient.kscommerciallogger.a.ani().a(event);
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    // Switches to the alternative category when the shared random value falls below the event's min rate.
    private static String resolveCategory(String category, ReportBuilder builder) {
        boolean sampleLevel = category.equals(end.huren(""));
        // For example, with minRateRandom 0.0005 and minRate 0.001, an event in the matching
        // category is moved to the alternative category. With minRateRandom 0.5 it keeps its
        // category.
        boolean belowMinRate = minRateRandom < builder.minRate;
        return (sampleLevel && belowMinRate) ? end.huren("") : category;
    }

    /**
     * Expects an object whose keys are rate strings, such as "0.5", each mapping to an object with
     * two arrays of event keys: one for sampling rates, one for min rates. The map is reset first,
     * so a null config leaves it empty rather than null. A throw from either apply call stops the
     * loop, and keys not yet visited get no rules.
     */
    private static void loadRules() {
        try {
            eventRules = new HashMap<>();
            JSONObject json = config.getConfigJson();
            if (json == null) {
                return;
            }
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String rate = iter.next();
                JSONObject cur = json.optJSONObject(rate);
                if (cur != null) {
                    applySampleRate(rate, cur.optJSONArray(end.huren("")));
                    applyMinRate(rate, cur.optJSONArray(end.huren("")));
                }
            }
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Each string entry gets the outer key parsed as its rate. The rule is merged with any
     * existing rule for the same key, so a key listed in both arrays keeps both its rate and its
     * min rate. Non-string entries are skipped.
     */
    private static void applySampleRate(String rate, JSONArray events) {
        try {
            if (events == null || events.length() == 0) {
                return;
            }
            for (int i = 0; i < events.length(); i++) {
                Object event = events.get(i);
                if (!(event instanceof String)) {
                    continue;
                }
                EventRule tmp = new EventRule();
                String eventKey = resolveEventKey(tmp, (String) event);
                EventRule r = eventRules.get(eventKey);
                if (r != null) {
                    r.hasRate = true;
                    // A non-numeric outer key raises NumberFormatException. Only JSONException is
                    // caught in this method, so that exception reaches the catch in `loadRules`.
                    r.rate = Double.parseDouble(rate);
                } else {
                    tmp.hasRate = true;
                    tmp.rate = Double.parseDouble(rate);
                    eventRules.put(eventKey, tmp);
                }
            }
        } catch (JSONException e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Mirrors `applySampleRate` for min rates. This method catches every Throwable itself, so a
     * bad entry only ends this one array.
     */
    private static void applyMinRate(String rate, JSONArray events) {
        try {
            if (events == null || events.length() == 0) {
                return;
            }
            for (int i = 0; i < events.length(); i++) {
                Object event = events.get(i);
                if (!(event instanceof String)) {
                    continue;
                }
                EventRule tmp = new EventRule();
                String eventKey = resolveEventKey(tmp, (String) event);
                EventRule r = eventRules.get(eventKey);
                if (r != null) {
                    r.hasMinRate = true;
                    r.minRate = Double.parseDouble(rate);
                } else {
                    tmp.hasMinRate = true;
                    tmp.minRate = Double.parseDouble(rate);
                    eventRules.put(eventKey, tmp);
                }
            }
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    // A key ending in a digit has its part after the last '_' moved into the rule's suffix.
    private static String resolveEventKey(EventRule tmp, String event) {
        try {
            int sepIndex = event.lastIndexOf('_');
            // Examples: "click_2" becomes key "click" with suffix "2"; "click" and "12" stay
            // unchanged. For an empty string, `charAt(-1)` throws, and the catch returns it
            // unchanged.
            char tail = event.charAt(event.length() - 1);
            boolean valid = tail >= '0' && tail <= '9';
            if (valid && sepIndex != -1) {
                tmp.suffix = event.substring(sepIndex + 1);
                return event.substring(0, sepIndex);
            }
        } catch (Throwable ignore) {
        }
        return event;
    }

    @NonNull
    private static RuleResult buildResult(ReportBuilder builder) {
        // The rate starts from the builder, then a rule for the bare event id overrides it, then a
        // rule for the primary-key variant overrides that. A -1 sentinel marks "no rule value". If
        // anything throws partway, the result keeps whatever was set so far, and the builder is
        // not updated.
        RuleResult result = new RuleResult();
        try {
            // Debug builds sample with the builder's weight instead of its sampling rate.
            // `reportJson`, for example, uses 0.1 in debug and 1 otherwise.
            boolean testMode = FrameworkConfig.isDebug;
            if (testMode) {
                result.rate = builder.weight;
            } else {
                result.rate = builder.samplingRate;
            }
            result.minRate = builder.minRate;
            double desiredRate = -1.0d;
            double desiredMinRate = -1.0d;
            if (eventRules.containsKey(builder.eventId)) {
                EventRule rule = eventRules.get(builder.eventId);
                if (rule != null) {
                    desiredRate = rule.hasRate ? rule.rate : -1.0d;
                    desiredMinRate = rule.hasMinRate ? rule.minRate : -1.0d;
                    if (!TextUtils.isEmpty(rule.suffix)) {
                        result.suffix = rule.suffix;
                    }
                }
            }

            // In debug builds, a missing primary key aborts rule resolution. The result then keeps
            // the builder's own rate and min rate.
            if (TextUtils.isEmpty(builder.primaryKey) && testMode) {
                throw new Exception(end.huren(""));
            }

            String ruleKey = builder.eventId;

            if (!TextUtils.isEmpty(builder.primaryKey)) {
                if (builder.msg.has(builder.primaryKey)) {
                    // The variant key uses the message's value for the primary key when the
                    // message has that field, and the primary-key name itself otherwise. Both are
                    // joined to the event id with the same fixed separator.
                    ruleKey += end.huren("") + builder.msg.opt(builder.primaryKey);
                } else {
                    ruleKey += end.huren("") + builder.primaryKey;
                }
                if (eventRules.containsKey(ruleKey)) {
                    EventRule rule = eventRules.get(ruleKey);
                    if (rule != null) {
                        if (rule.hasRate) {
                            desiredRate = rule.rate;
                        }
                        if (rule.hasMinRate) {
                            desiredMinRate = rule.minRate;
                        }
                        if (!TextUtils.isEmpty(rule.suffix)) {
                            result.suffix = rule.suffix;
                        }
                    }
                }
            }
            if (desiredRate != -1.0) {
                result.rate = desiredRate;
            }
            // A min rate set on the builder survives only when neither rule sets one. Otherwise it
            // is replaced by the service default, so `reportJson`'s 0.001 applies only if the
            // default happens to equal it.
            if (desiredMinRate != -1.0) {
                result.minRate = desiredMinRate;
            } else {
                SamplingConfigService samplingConfig = ServiceProvider.get(SamplingConfigService.class);
                result.minRate = samplingConfig.getDefaultMinRate();
            }
            // The resolved values are written back so later readers of the builder see the rates
            // actually applied.
            builder.samplingRate = result.rate;
            builder.minRate = result.minRate;
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
        return result;
    }

    /**
     * When reporting is disabled, the logger is never initialized, and the trace id is never set.
     */
    private static void setupLogger(ReportConfig config, boolean debug) {
        enabled = config.isEnabled();
        if (!enabled) {
            return;
        }
        // The logger init JSON carries two flags: a constant 0 and the debug flag as 1 or 0.
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, end.huren(""), 0);
        JsonUtils.putValue(json, end.huren(""), (debug ? 1 : 0));
        com.kwai.adclient.kscommerciallogger.a logger = com.kwai.adclient.kscommerciallogger.a.ani();
        LogContext context = new LogContext();

        // Every log line the logger emits is passed to `ReportConfig.recordEvent` with force
        // false.
        com.kwai.adclient.kscommerciallogger.a.b listener = new com.kwai.adclient.kscommerciallogger.a.b() {

            private void forward(String event, String msg) {
                config.recordEvent(event, msg, false);
            }

            @Override
            public void S(@NonNull String event, @NonNull String msg) {
                forward(event, msg);
            }
        };
        logger.a(context, listener, json, FrameworkConfig.isDebug, FrameworkConfig.isDebug);

        TraceManager.getInstance().setTraceId(config.getTraceId());
    }

    /**
     * Writes the rate and min rate, each followed by its rounded reciprocal, plus the debug flag,
     * into the given message and returns the same object. Reciprocals are skipped for a rate of 0
     * or below, which also avoids division by zero.
     */
    private static JSONObject fillReportJson(JSONObject msg, RuleResult ruleResult) {
        try {
            JsonUtils.putValue(msg, end.huren(""), ruleResult.rate);
            if (ruleResult.rate > 0) {
                JsonUtils.putValue(msg, end.huren(""), reciprocalRatio(1, ruleResult.rate));
            }
            JsonUtils.putValue(msg, end.huren(""), FrameworkConfig.isDebug ? 1 : 0);
            JsonUtils.putValue(msg, end.huren(""), ruleResult.minRate);
            if (ruleResult.minRate > 0) {
                JsonUtils.putValue(msg, end.huren(""), reciprocalRatio(1, ruleResult.minRate));
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return msg;
    }

    /**
     * Returns dividend/divisor rounded half-up to a whole number, e.g. 1/0.01 = 100, 1/0.3 = 3.33
     * → 3, 1/0.4 = 2.5 → 3. Going through `Double.toString` makes 0.1 divide as exactly "0.1"
     * instead of its longer binary expansion.
     */
    private static double reciprocalRatio(double dividend, double divisor) {
        BigDecimal mul = new BigDecimal(Double.toString(dividend));
        BigDecimal div = new BigDecimal(Double.toString(divisor));
        return mul.divide(div, 0, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Supplied by the host to `start`. `isEnabled` and `getConfigJson` are read on the setup task,
     * `isForceReport` is read for every sent event, and `recordEvent` receives every line the
     * logger produces.
     */
    public interface ReportConfig {

        @WorkerThread
        boolean isEnabled();

        @WorkerThread
        boolean isForceReport();

        @WorkerThread
        JSONObject getConfigJson();

        String getTraceId();

        @WorkerThread
        void recordEvent(String tag, String log, boolean force);
    }

    /**
     * The flag picks both the event id and the business type: reward or fullscreen. The sampling
     * rate is 1%, unless a rule overrides it.
     */
    public static void reportAdEvent(boolean reward, Payload data) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.cht;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(eventId, end.huren("")).setBusinessType(reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Same shape as `reportAdEvent`, but with a different report model. The event ids come from
     * its own pair of fixed values.
     */
    public static void reportAdEventAlt(boolean reward, Payload payload) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            BusinessType type = reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN;
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(eventId, end.huren("")).setBusinessType(type)
                .setPayload(payload).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportAdEventAlt2(boolean reward, Payload payload) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            BusinessType type = reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN;
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(eventId, end.huren("")).setBusinessType(type)
                .setPayload(payload).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Uses a 100% sampling rate, so every event reaches the suffix check unless a rule lowers its
     * rate.
     */
    public static void reportAdEventWithClick(boolean reward, Payload payload) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            b reportModel = b.chQ;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(eventId, end.huren("")).setBusinessType(reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN)
                .setPayload(payload).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportAdWeighted(boolean reward, Payload payload) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            b reportModel = b.chW;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(eventId, end.huren("")).setBusinessType(reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN)
                .setPayload(payload).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Callers choose the report model. Everything else follows the fixed 1% reward or fullscreen
     * pattern.
     */
    public static void reportAdWithModel(boolean reward, Payload payload, d reportModel) {
        try {
            String eventId = reward ? end.huren("") : end.huren("");
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(eventId, end.huren("")).setBusinessType(reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN)
                .setPayload(payload).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Callers supply the event id. The reward flag only chooses the business type.
     */
    public static void reportRewardWithKey(boolean reward, String eventId, Payload data) {
        try {
            b reportModel = b.chW;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(eventId, end.huren("")).setBusinessType(reward ? BusinessType.AD_REWARD : BusinessType.AD_FULLSCREEN)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportRewardClick(Payload data) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_REWARD)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Builds a new report model from a fixed string for each call, instead of using a shared
     * constant.
     */
    public static void reportRewardDefault(Payload msg) {
        try {
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_REWARD)
                .setPayload(msg).setReportModel(new b(end.huren(""))));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Splash events sampled at 10%.
     */
    public static void reportSplashShow(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.1)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashShowAlt(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.1)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashClick(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chC;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashTap(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashFull(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Fast-show splash events are sent at rate 1. All others are sent at 0.01.
     */
    public static void reportSplashAd(boolean fastShow, Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chC;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(fastShow ? 1 : 0.01)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashFullAlt(Payload data) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportSplashEnd(Payload msg) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(1)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_SPLASH)
                .setPayload(msg).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }

    }

    /**
     * Network events carry no business type, so the builder's default is passed to the logger.
     */
    public static void reportNetworkEvent(NetworkEventMsg msg) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.1)
                .withEventKeys(end.huren(""), end.huren("")).setPayload(msg)
                .setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * At rate 0.00001, network stats are sent only in processes whose one-time sampleRandom is
     * below 0.00001.
     */
    public static void reportNetworkStat(NetworkStatMsg msg) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.00001)
                .withEventKeys(end.huren(""), end.huren("")).setPayload(msg)
                .setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Callers choose the category, which can be switched in `resolveCategory` if it matches the
     * min-rate category.
     */
    public static void reportHybridPreload(String category, HybridLoadMsg msg) {
        try {
            report(ReportBuilder.create()
                .setCategory(category).setSamplingRate(0.0001)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.WEB_CACHE)
                .setPayload(msg).setReportModel(d.cif));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportHybridCache(String category, HybridLoadMsg msg) {
        try {
            // One fixed category is always sampled at rate 1. Every other category is sampled at
            // rate 0.001.
            double rate = end.huren("").equals(category) ? 1 : 0.001;
            report(ReportBuilder.create()
                .setCategory(category).setSamplingRate(rate)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.WEB_CACHE)
                .setPayload(msg).setReportModel(d.cif));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * General utility statistics sent at 1%.
     */
    public static void reportUtilEvent(@NonNull UtilStatMsg msg) {
        try {
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setPayload(msg).setReportModel(d.cif));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportCommon(Payload msg) {
        try {
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.01)
                .withEventKeys(end.huren(""), end.huren("")).setPayload(msg).setReportModel(d.cif));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The tag set here replaces the event id as the logged event key in `sendEvent`.
     */
    public static void reportWithTag(Payload data) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.001)
                .withEventKeys(end.huren(""), end.huren("")).setTag(end.huren(""))
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportWithTagAlt(Payload data) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.001)
                .withEventKeys(end.huren(""), end.huren("")).setTag(end.huren(""))
                .setPayload(data).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }

    }

    /**
     * The message is passed as raw JSON and is changed in place by `fillReportJson`. Types 3, 4
     * and 7 go to one category, and any other value, including a missing field read as 0, goes to
     * the other.
     */
    public static void reportJson(JSONObject js) {
        try {
            String category;
            int type = js.optInt(end.huren(""));
            if (type == 3 || type == 4 || type == 7) {
                category = end.huren("");
            } else {
                category = end.huren("");
            }
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            // Sampling rate 1 applies in release builds and weight 0.1 in debug builds. The min
            // rate given here is replaced during rule resolution (see `buildResult`).
            report(ReportBuilder.create()
                .setCategory(category).setSamplingRate(1)
                .setWeight(0.1).setMinRate(0.001)
                .withEventKeys(end.huren(""), end.huren("")).setReportModel(reportModel)
                .setMsg(js));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Callers choose the category. Every load event is kept at rate 1 unless a rule lowers it.
     */
    public static void reportWebViewLoad(String wtl, WebViewLoadMsg msg) {
        try {
            b reportModel = d.cif;
            report(ReportBuilder.create()
                .setCategory(wtl).setSamplingRate(1)
                .withEventKeys(end.huren(""), end.huren(""))
                .setPayload(msg).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportWebView(Payload msg) {
        try {
            b reportModel = com.kwai.adclient.kscommerciallogger.model.a.chD;
            report(ReportBuilder.create()
                .setCategory(end.huren("")).setSamplingRate(0.5)
                .withEventKeys(end.huren(""), end.huren("")).setBusinessType(BusinessType.AD_WEBVIEW)
                .setPayload(msg).setReportModel(reportModel));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The message's own rate becomes the sampling rate. A negative rate is not copied into the
     * message. Because sampleRandom is at least 0, such an event is then always dropped unless
     * reporting is forced.
     */
    public static void reportWebViewCommercial(String category, WebViewCommercialMsg msg) {
        try {
            if (msg.rate >= 0.0d) {
                JsonUtils.putValue(msg.msg, end.huren(""), msg.rate);
            }
            // An empty primary key is filled with a fixed value, which also changes the caller's
            // message object.
            if (TextUtils.isEmpty(msg.primaryKey)) {
                msg.primaryKey = end.huren("");
            }
            report(ReportBuilder.create()
                .setCategory(category).setSamplingRate(msg.rate)
                .withEventKeys(msg.eventId, msg.primaryKey).setBusinessType(msg.biz)
                .setSubBusinessType(msg.subBiz).setMsg(msg.msg).setReportModel(d.cif));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The key serves as the category and also picks the event id. One key value gets its own id,
     * and every other key gets the second id.
     */
    public static void reportSdkInit(String key, d model, Payload data) {
        try {
            String eventId = end.huren("").equals(key) ? end.huren("") : end.huren("");
            report(ReportBuilder.create()
                .setCategory(key).setSamplingRate(0.001)
                .withEventKeys(eventId, end.huren("")).setBusinessType(BusinessType.AD_SDK_INIT)
                .setPayload(data).setReportModel(model));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }
}
