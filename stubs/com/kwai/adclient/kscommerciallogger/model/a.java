// Stand-in for the ad SDK's commercial logger: more named report models.
package com.kwai.adclient.kscommerciallogger.model;

public final class a {
    public static final b cht = new b("cht");
    public static final b chC = new b("chC");
    public static final b chD = new b("chD");
}
