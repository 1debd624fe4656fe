// Stand-in for the ad SDK's commercial logger: the model an event is reported under.
package com.kwai.adclient.kscommerciallogger.model;

public interface ReportModel {
}
