// Stand-in for the ad SDK's commercial logger: a named report model.
package com.kwai.adclient.kscommerciallogger.model;

public class b implements ReportModel {
    public static final b chQ = new b("chQ");
    public static final b chW = new b("chW");

    private final String name;

    public b(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
