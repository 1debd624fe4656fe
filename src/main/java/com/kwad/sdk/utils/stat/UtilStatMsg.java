/*
 * Payload subtype with nothing added, built from its JSON.
 */
package com.kwad.sdk.utils.stat;

import com.kwad.sdk.commercial.Payload;

import org.json.JSONObject;

public class UtilStatMsg extends Payload {
    public UtilStatMsg(JSONObject json) {
        super(json);
    }
}
