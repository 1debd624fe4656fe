/*
 * Carries the ad style, which getAdStyle returns as set.
 */
package com.kwad.sdk.internal.api;

/** The scene that an ad was requested for. */
public class SceneImpl {
    public int adStyle;

    public int getAdStyle() {
        return adStyle;
    }
}
