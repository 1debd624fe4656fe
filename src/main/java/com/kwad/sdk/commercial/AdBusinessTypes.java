/*
 * Maps ad templates and numeric ad-style codes to logger business types, rewrites two negative
 * error codes into fixed report codes, and finds the matrix template that matches a template's
 * scene. resolveBusinessType goes through toBusinessType. findMatrixTemplate uses the same style
 * codes (2, 3, 4, 13) to choose which template id to read, then sets a publish type on the result
 * from the grey config.
 */
package com.kwad.sdk.commercial;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdResponseHelper;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ObjectUtils;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import org.json.JSONObject;

import unnamed.end;

public final class AdBusinessTypes {
    /**
     * A null template yields OTHER instead of failing; otherwise the template's ad style picks the
     * type, so style 2 gives AD_REWARD.
     */
    public static BusinessType resolveBusinessType(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return BusinessType.OTHER;
        }
        return toBusinessType(AdInfoHelper.getAdStyle(adTemplate));
    }

    /**
     * Only -1 and -2 are rewritten, to 100010 and 100011; any other code, such as 0 or 5, passes
     * through unchanged.
     */
    public static int normalizeErrorCode(int errorCode) {
        if (errorCode == -1) {
            return 100010;
        }
        return errorCode == -2 ? 100011 : errorCode;
    }

    /**
     * adTemplate must not be null, since its scene is read directly. Returns null when there is no
     * scene, when the scene's style has no template id (any style outside 2, 3, 4 and 13 gives an
     * empty id), or when no template matches.
     */
    @Nullable
    public static AdMatrixInfo.MatrixTemplate findMatrixTemplate(AdTemplate adTemplate) {
        String templateId;
        SceneImpl adScene = adTemplate.mAdScene;
        if (adScene == null) {
            return null;
        }

        AdMatrixInfo.AdDataV2 adDataV2 = AdResponseHelper.getMatrixInfo(adTemplate).adDataV2;
        // The scene's own ad style decides here, not AdInfoHelper.getAdStyle as in
        // resolveBusinessType.
        int adStyle = adScene.getAdStyle();
        if (adStyle == 2) {
            templateId = adDataV2.neoTKInfo.templateId;
        } else if (adStyle != 3) {
            if (adStyle != 4) {
                templateId = adStyle != 13 ? "" : adDataV2.interstitialCardInfo.templateId;
            } else {
                templateId = adDataV2.splashPlayCardTKInfo.templateId;
            }
        } else {
            templateId = adDataV2.fullScreenInfo.templateId;
        }
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }

        AdMatrixInfo.MatrixTemplate matrixTemplate = null;
        // The first template in the list with an equal id wins; the helper lookup below runs only
        // when none matches.
        for (AdMatrixInfo.MatrixTemplate candidate : AdResponseHelper.getMatrixTemplates(adTemplate)) {
            if (ObjectUtils.isEquals(templateId, candidate.templateId)) {
                matrixTemplate = candidate;
                break;
            }
        }
        if (matrixTemplate == null) {
            matrixTemplate = AdResponseHelper.getMatrixTemplate(adTemplate, templateId);
        }

        // Publish type comes from the grey config, keyed by template id and version code
        if (matrixTemplate != null) {
            String greyKey = new StringBuilder().append(matrixTemplate.templateId).append(end.huren("Bw==")).append(matrixTemplate.templateVersionCode).toString();
            JSONObject greyConfig = AdInfoHelper.getAdInfo(adTemplate).adTkGreyConfig;
            if (greyConfig != null) {
                // Writes into the chosen template object itself; a key absent from the config sets
                // 0, while a null config leaves the earlier value in place.
                matrixTemplate.publishType = greyConfig.optInt(greyKey, 0);
            }
        }

        return matrixTemplate;
    }

    /**
     * Style 13 maps to AD_INTERSTITIAL and 10000 to AD_NATIVE; any code not listed, including 0,
     * gives OTHER.
     */
    public static BusinessType toBusinessType(int adStyle) {
        if (adStyle == 3) {
            return BusinessType.AD_FULLSCREEN;
        }
        if (adStyle == 2) {
            return BusinessType.AD_REWARD;
        }
        if (adStyle == 4) {
            return BusinessType.AD_SPLASH;
        }
        if (adStyle == 13) {
            return BusinessType.AD_INTERSTITIAL;
        }
        if (adStyle == 1) {
            return BusinessType.AD_FEED;
        }
        return adStyle == 10000 ? BusinessType.AD_NATIVE : BusinessType.OTHER;
    }
}
