/*
 * Payload subtype with no state of its own, built from a JSON object.
 */
package com.kwad.sdk.core.network;

import com.kwad.sdk.commercial.Payload;

import org.json.JSONObject;

public class NetworkEventMsg extends Payload {
    public NetworkEventMsg(JSONObject json) {
        super(json);
    }
}
