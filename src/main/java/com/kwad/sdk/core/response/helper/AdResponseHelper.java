/*
 * Looks up an ad's matrix templates from two places. getMatrixInfo and getMatrixTemplates read the
 * lists inside the ad's own AdInfo, while getMatrixTemplate searches the response-level list held
 * in AdTemplate.mMatrixTemplates.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ObjectUtils;

import java.util.List;

public final class AdResponseHelper {
    public static AdMatrixInfo getMatrixInfo(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo;
    }

    /** The ad's own matrix templates. */
    public static List<AdMatrixInfo.MatrixTemplate> getMatrixTemplates(AdTemplate adTemplate) {
        return getMatrixInfo(adTemplate).matrixTemplates;
    }

    /** The response's matrix template with that id, or null. */
    public static AdMatrixInfo.MatrixTemplate getMatrixTemplate(AdTemplate adTemplate, String templateId) {
        // Linear scan that returns the first template whose id equals templateId. Objects.equals
        // lets a null id match a template whose id is also null, and when ids repeat the earliest
        // entry wins.
        for (AdMatrixInfo.MatrixTemplate template : adTemplate.mMatrixTemplates) {
            if (ObjectUtils.isEquals(templateId, template.templateId)) {
                return template;
            }
        }
        return null;
    }
}
