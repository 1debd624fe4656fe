package com.kwad.sdk.commercial;

import androidx.annotation.NonNull;

import com.kwad.sdk.commercial.Payload;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.ReportModel;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

import org.json.JSONObject;

import unnamed.end;

public final class ReportBuilder {

    public String category;
    public String eventId;
    public String primaryKey;
    public JSONObject msg;
    public String tag;
    public double samplingRate = 0.01;
    public double weight = 1.0;
    public double minRate = 0.001;
    public BusinessType businessType = BusinessType.OTHER;
    public SubBusinessType subBusinessType = SubBusinessType.OTHER;

    public ReportModel reportModel;

    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public final ReportBuilder withEventKeys(String str, String str2) {
        this.eventId = str;
        this.primaryKey = str2;
        return this;
    }

    public final ReportBuilder setBusinessType(BusinessType businessType2) {
        this.businessType = businessType2;
        return this;
    }

    public final ReportBuilder setSubBusinessType(SubBusinessType subBusinessType2) {
        this.subBusinessType = subBusinessType2;
        return this;
    }

    public final ReportBuilder setCategory(String str) {
        this.category = str;
        return this;
    }

    @Deprecated
    public final ReportBuilder setMsg(JSONObject jSONObject) {
        this.msg = jSONObject;
        return this;
    }

    public final ReportBuilder setSamplingRate(double d) {
        this.samplingRate = d;
        return this;
    }

    public final ReportBuilder setWeight(double d) {
        this.weight = d;
        return this;
    }

    public final ReportBuilder setMinRate(double d) {
        this.minRate = d;
        return this;
    }

    public final ReportBuilder setPayload(Payload payload) {
        this.msg = payload.toJson();
        return this;
    }

    public final ReportBuilder setTag(String str) {
        this.tag = str;
        return this;
    }

    public final ReportBuilder setReportModel(ReportModel reportModel2) {
        this.reportModel = reportModel2;
        return this;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(end.huren(""));
        sb.append(this.category);
        sb.append('\'');
        sb.append(end.huren(""));
        sb.append(this.eventId);
        sb.append('\'');
        sb.append(end.huren(""));
        sb.append(this.businessType);
        sb.append('\'');
        sb.append(end.huren(""));
        sb.append(this.primaryKey);
        sb.append('\'');
        sb.append(end.huren(""));
        sb.append(this.msg);
        sb.append('}');
        return sb.toString();
    }
}
