/*
 * Plain mutable holder for one key's rate and min rate, each with a boolean beside it, plus a
 * suffix string.
 */
package com.kwad.sdk.commercial.base;

/** A sampling rule for one event key, loaded from the config JSON. */
public class EventRule {
    public boolean hasRate;
    public double rate;
    public boolean hasMinRate;
    public double minRate;
    public String suffix;
}
