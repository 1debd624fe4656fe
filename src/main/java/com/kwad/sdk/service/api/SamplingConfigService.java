/*
 * Single-method interface, so tests register it as a lambda.
 */
package com.kwad.sdk.service.api;

public interface SamplingConfigService {
    /** The min rate of an event that no rule gives one. */
    double getDefaultMinRate();
}
