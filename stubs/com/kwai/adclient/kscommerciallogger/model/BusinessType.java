// Stand-in for the ad SDK's commercial logger: the business an event belongs to.
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    OTHER, AD_FULLSCREEN, AD_REWARD, AD_SPLASH, AD_INTERSTITIAL, AD_FEED, AD_NATIVE, WEB_CACHE, AD_WEBVIEW, AD_SDK_INIT
}
