/*
 * Payload subtype with no fields of its own; the JSON passes to Payload unchanged.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.commercial.Payload;

import org.json.JSONObject;

public class WebViewLoadMsg extends Payload {
    public WebViewLoadMsg(JSONObject json) {
        super(json);
    }
}
