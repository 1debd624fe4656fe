/*
 * Wraps a JSONObject, and toJson returns that same object rather than a copy, so edits to it show
 * in the payload.
 */
package com.kwad.sdk.commercial;

import org.json.JSONObject;

/** A report's content: the JSON that ReportBuilder.setPayload makes the report's msg. */
public class Payload {
    private final JSONObject json;

    public Payload(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
