/*
 * Collects the fields of one commercial log report through chained setters, each of which stores
 * its argument and returns the same builder. Instances come only from create(). Fields start with
 * sampling rate 0.01, weight 1.0, minimum rate 0.001 and OTHER business types. msg is filled
 * either by setMsg or from a Payload, whichever runs last.
 */
package com.kwad.sdk.commercial;

import androidx.annotation.NonNull;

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
    /**
     * These defaults hold until a setter overrides them; the setters do no range checking, so any
     * double is stored as given.
     */
    public double samplingRate = 0.01;
    public double weight = 1.0;
    public double minRate = 0.001;
    public BusinessType businessType = BusinessType.OTHER;
    public SubBusinessType subBusinessType = SubBusinessType.OTHER;

    public ReportModel reportModel;

    /**
     * Private, so create() is the only way to obtain an instance.
     */
    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * Sets both keys together; passing null for either stores null.
     */
    public final ReportBuilder withEventKeys(String eventId, String primaryKey) {
        this.eventId = eventId;
        this.primaryKey = primaryKey;
        return this;
    }

    public final ReportBuilder setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public final ReportBuilder setSubBusinessType(SubBusinessType subBusinessType) {
        this.subBusinessType = subBusinessType;
        return this;
    }

    public final ReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Shares the msg field with setPayload, so a later setPayload call replaces this value and the
     * reverse.
     */
    @Deprecated
    public final ReportBuilder setMsg(JSONObject msg) {
        this.msg = msg;
        return this;
    }

    public final ReportBuilder setSamplingRate(double samplingRate) {
        this.samplingRate = samplingRate;
        return this;
    }

    public final ReportBuilder setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public final ReportBuilder setMinRate(double minRate) {
        this.minRate = minRate;
        return this;
    }

    /**
     * A null payload throws NullPointerException here, since toJson is called on it directly.
     */
    public final ReportBuilder setPayload(Payload payload) {
        this.msg = payload.toJson();
        return this;
    }

    public final ReportBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final ReportBuilder setReportModel(ReportModel reportModel) {
        this.reportModel = reportModel;
        return this;
    }

    @Override
    @NonNull
    public final String toString() {
        // Only category, eventId, businessType, primaryKey and msg appear; tag, the three rates,
        // subBusinessType and reportModel are left out, and null fields print as "null".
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
        // msg is appended with no closing quote, and the brace after it ends the text.
        sb.append(this.msg);
        sb.append('}');
        return sb.toString();
    }
}
