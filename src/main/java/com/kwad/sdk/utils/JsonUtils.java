/*
 * Puts a key into a JSONObject and logs the JSONException when org.json rejects it, for example a
 * null key or a NaN number, instead of throwing it.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
    }
}
