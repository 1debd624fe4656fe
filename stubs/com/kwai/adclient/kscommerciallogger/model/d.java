// Stand-in for the ad SDK's commercial logger: report models of another kind.
package com.kwai.adclient.kscommerciallogger.model;

public class d extends b {
    public static final d cif = new d("cif");

    public d(String name) {
        super(name);
    }
}
