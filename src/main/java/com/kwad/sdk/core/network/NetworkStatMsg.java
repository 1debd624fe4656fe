/*
 * Payload subtype that only forwards its JSON to Payload.
 */
package com.kwad.sdk.core.network;

import com.kwad.sdk.commercial.Payload;

import org.json.JSONObject;

public class NetworkStatMsg extends Payload {
    public NetworkStatMsg(JSONObject json) {
        super(json);
    }
}
