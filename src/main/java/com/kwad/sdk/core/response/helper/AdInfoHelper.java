/*
 * Reads fields of an AdTemplate's AdInfo without any null checks, so a null template or a null
 * adInfo throws NullPointerException.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }

    public static int getAdStyle(AdTemplate adTemplate) {
        return getAdInfo(adTemplate).adStyle;
    }
}
