package com.kwad.sdk.commercial;

/** The context that CommercialReporter hands the ad logger when it sets it up. */
public class LogContext {
}
