/*
 * Payload subtype that adds nothing; its JSON goes straight to Payload.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.commercial.Payload;

import org.json.JSONObject;

public class HybridLoadMsg extends Payload {
    public HybridLoadMsg(JSONObject json) {
        super(json);
    }
}
