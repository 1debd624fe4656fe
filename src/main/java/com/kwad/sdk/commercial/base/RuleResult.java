/*
 * Plain mutable holder for a rate, a min rate and a suffix.
 */
package com.kwad.sdk.commercial.base;

/** The rates and suffix that the rules give one report. */
public class RuleResult {
    public double rate;
    public double minRate;
    public String suffix;
}
