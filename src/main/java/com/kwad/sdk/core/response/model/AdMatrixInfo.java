/*
 * Every nested object and list is created up front, so a chain such as
 * adMatrixInfo.adDataV2.fullScreenInfo.templateId never hits null on a fresh instance. Only the
 * templateId strings start out null, and the numeric fields start at 0.
 */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** The templates an ad is drawn with, and which of them each ad style uses. */
public class AdMatrixInfo {
    public AdDataV2 adDataV2 = new AdDataV2();
    public List<MatrixTemplate> matrixTemplates = new ArrayList<>();

    public static class AdDataV2 {
        public TemplateData neoTKInfo = new TemplateData();
        public TemplateData fullScreenInfo = new TemplateData();
        public TemplateData splashPlayCardTKInfo = new TemplateData();
        public TemplateData interstitialCardInfo = new TemplateData();
    }

    public static class TemplateData {
        public String templateId;
    }

    /**
     * The tests build grey-config keys from templateId and templateVersionCode.
     */
    public static class MatrixTemplate {
        public String templateId;
        public long templateVersionCode;
        public int publishType;
    }
}
