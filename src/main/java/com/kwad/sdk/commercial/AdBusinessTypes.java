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
    public static BusinessType resolveBusinessType(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return BusinessType.OTHER;
        }
        return toBusinessType(AdInfoHelper.getAdStyle(adTemplate));
    }

    public static int normalizeErrorCode(int i) {
        if (i == -1) {
            return 100010;
        }
        return i == -2 ? 100011 : i;
    }

    @Nullable
    public static AdMatrixInfo.MatrixTemplate findMatrixTemplate(AdTemplate adTemplate) {
        String str;
        SceneImpl adScene = adTemplate.mAdScene;
        if (adScene == null) {
            return null;
        }

        AdMatrixInfo.AdDataV2 adDataV2 = AdResponseHelper.getMatrixInfo(adTemplate).adDataV2;
        int adStyle = adScene.getAdStyle();
        if (adStyle == 2) {
            str = adDataV2.neoTKInfo.templateId;
        } else if (adStyle != 3) {
            if (adStyle != 4) {
                str = adStyle != 13 ? "" : adDataV2.interstitialCardInfo.templateId;
            } else {
                str = adDataV2.splashPlayCardTKInfo.templateId;
            }
        } else {
            str = adDataV2.fullScreenInfo.templateId;
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        AdMatrixInfo.MatrixTemplate matrixTemplate = null;
        for (AdMatrixInfo.MatrixTemplate matrixTemplate2 : AdResponseHelper.getMatrixTemplates(adTemplate)) {
            if (ObjectUtils.isEquals(str, matrixTemplate2.templateId)) {
                matrixTemplate = matrixTemplate2;
                break;
            }
        }
        if (matrixTemplate == null) {
            matrixTemplate = AdResponseHelper.getMatrixTemplate(adTemplate, str);
        }

        // Publish type comes from the grey config, keyed by template id and version code
        if (matrixTemplate != null) {
            String string = new StringBuilder().append(matrixTemplate.templateId).append(end.huren("Bw==")).append(matrixTemplate.templateVersionCode).toString();
            JSONObject jSONObject = AdInfoHelper.getAdInfo(adTemplate).adTkGreyConfig;
            if (jSONObject != null) {
                matrixTemplate.publishType = jSONObject.optInt(string, 0);
            }
        }

        return matrixTemplate;
    }

    public static BusinessType toBusinessType(int i) {
        if (i == 3) {
            return BusinessType.AD_FULLSCREEN;
        }
        if (i == 2) {
            return BusinessType.AD_REWARD;
        }
        if (i == 4) {
            return BusinessType.AD_SPLASH;
        }
        if (i == 13) {
            return BusinessType.AD_INTERSTITIAL;
        }
        if (i == 1) {
            return BusinessType.AD_FEED;
        }
        return i == 10000 ? BusinessType.AD_NATIVE : BusinessType.OTHER;
    }
}
