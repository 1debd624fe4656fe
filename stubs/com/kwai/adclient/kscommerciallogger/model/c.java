// Stand-in for the ad SDK's commercial logger: one event, built by c.a, as the logger hands it on.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class c {
    public final String key;
    private final JSONObject json;

    private c(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static final class a {
        private final JSONObject json = new JSONObject();
        private String key;

        private a(String kind) {
            put("kind", kind);
        }

        /** An event of the first kind. */
        public static a anr() {
            return new a("anr");
        }

        /** An event of the second kind. */
        public static a ans() {
            return new a("ans");
        }

        public a b(BusinessType biz) {
            return put("biz", biz);
        }

        public a b(SubBusinessType subBiz) {
            return put("sub_biz", subBiz);
        }

        public a iT(String key) {
            this.key = key;
            return put("key", key);
        }

        public a b(ReportModel model) {
            return put("model", model);
        }

        public a iU(String eventId) {
            return put("event_id", eventId);
        }

        public a t(JSONObject msg) {
            return put("msg", msg);
        }

        public c ant() {
            return new c(key, json);
        }

        private a put(String name, Object value) {
            try {
                json.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
