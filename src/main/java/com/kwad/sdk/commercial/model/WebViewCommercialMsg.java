/*
 * Mutable bag that the caller fills field by field: a rate, a JSON msg, primary key, event id and
 * business types. It does not extend Payload, so it carries its own msg JSON.
 */
package com.kwad.sdk.commercial.model;

import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

import org.json.JSONObject;

public class WebViewCommercialMsg {
    public double rate;
    public JSONObject msg;
    public String primaryKey;
    public String eventId;
    public BusinessType biz;
    public SubBusinessType subBiz;
}
