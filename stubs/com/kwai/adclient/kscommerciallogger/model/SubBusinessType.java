// Stand-in for the ad SDK's commercial logger: the sub-business an event belongs to.
package com.kwai.adclient.kscommerciallogger.model;

public enum SubBusinessType {
    OTHER
}
