/*
 * Ad style, grey config and matrix info, the last created non-null.
 */
package com.kwad.sdk.core.response.model;

import org.json.JSONObject;

public class AdInfo {
    public int adStyle;
    public JSONObject adTkGreyConfig;
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
}
