/*
 * Unit tests for three static helpers of AdBusinessTypes, run without the Robolectric runner. They
 * cover mapping an ad's style to a BusinessType, remapping two error codes, and finding the matrix
 * template an ad's scene uses. The template tests build AdTemplate graphs by hand through
 * adWithScene and template, which set only the fields each lookup reads.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class AdBusinessTypesTest {

    @Test
    public void adStylesMapToBusinessTypes() {
        // Both arrays are read pairwise by index, so they must keep the same length and order.
        // Style 5 appears in no mapping and is expected to give OTHER.
        int[] styles = {1, 2, 3, 4, 13, 10000, 5};
        BusinessType[] types = {BusinessType.AD_FEED, BusinessType.AD_REWARD, BusinessType.AD_FULLSCREEN,
            BusinessType.AD_SPLASH, BusinessType.AD_INTERSTITIAL, BusinessType.AD_NATIVE, BusinessType.OTHER};
        for (int i = 0; i < styles.length; i++) {
            AdTemplate ad = new AdTemplate();
            // Only adInfo.adStyle is set here and mAdScene stays null, so the mapping is expected
            // to read the ad info's style.
            ad.adInfo.adStyle = styles[i];
            assertEquals(types[i], AdBusinessTypes.resolveBusinessType(ad));
        }
        // A null ad is expected to give OTHER rather than throw.
        assertEquals(BusinessType.OTHER, AdBusinessTypes.resolveBusinessType(null));
    }

    @Test
    public void errorCodesAreNormalized() {
        // Only -1 and -2 are remapped; -3 shows that any other code is expected to pass through
        // unchanged.
        assertEquals(100010, AdBusinessTypes.normalizeErrorCode(-1));
        assertEquals(100011, AdBusinessTypes.normalizeErrorCode(-2));
        assertEquals(-3, AdBusinessTypes.normalizeErrorCode(-3));
    }

    @Test
    public void matrixTemplateIsFoundWithItsPublishType() throws JSONException {
        AdTemplate ad = adWithScene(3);
        // Scene style 3 is expected to select the fullScreenInfo slot. Its id, t1, is then looked
        // up in the ad's own matrixTemplates, where t0 is passed over.
        ad.adInfo.adMatrixInfo.adDataV2.fullScreenInfo.templateId = "t1";
        AdMatrixInfo.MatrixTemplate listed = template("t1", 5);
        ad.adInfo.adMatrixInfo.matrixTemplates.add(template("t0", 1));
        ad.adInfo.adMatrixInfo.matrixTemplates.add(listed);
        // The grey-config key joins the templateId, the literal string in between and the
        // templateVersionCode, here t1 and 5. The key's value, 2, is expected to become the
        // template's publishType.
        ad.adInfo.adTkGreyConfig = new JSONObject().put("t1" + "Bw==" + 5, 2);
        assertSame(listed, AdBusinessTypes.findMatrixTemplate(ad));
        assertEquals(2, listed.publishType);

        // Scene style 13 reads interstitialCardInfo. Because t2 is missing from the ad's own list,
        // the lookup is expected to fall back to the response-level mMatrixTemplates.
        AdTemplate fallback = adWithScene(13);
        fallback.adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.templateId = "t2";
        AdMatrixInfo.MatrixTemplate responseLevel = template("t2", 1);
        responseLevel.publishType = 9;
        fallback.mMatrixTemplates.add(responseLevel);
        // An empty grey config has no key for t2, so publishType, set to 9 beforehand, is expected
        // to be reset to 0 rather than left alone.
        fallback.adInfo.adTkGreyConfig = new JSONObject();
        assertSame(responseLevel, AdBusinessTypes.findMatrixTemplate(fallback));
        assertEquals(0, responseLevel.publishType);
    }

    @Test
    public void noMatrixTemplateWithoutSceneIdOrMatch() {
        // A bare AdTemplate has no scene, so the lookup is expected to give null instead of
        // throwing.
        assertNull(AdBusinessTypes.findMatrixTemplate(new AdTemplate()));
        // Style 2's slot has no templateId, so even a listed template must not match.
        AdTemplate noId = adWithScene(2);
        noId.adInfo.adMatrixInfo.matrixTemplates.add(template("t1", 1));
        assertNull(AdBusinessTypes.findMatrixTemplate(noId));
        // Style 4 reads splashPlayCardTKInfo. Its id, t9, matches nothing in either list, so the
        // result is null.
        AdTemplate noMatch = adWithScene(4);
        noMatch.adInfo.adMatrixInfo.adDataV2.splashPlayCardTKInfo.templateId = "t9";
        noMatch.adInfo.adMatrixInfo.matrixTemplates.add(template("t1", 1));
        assertNull(AdBusinessTypes.findMatrixTemplate(noMatch));
    }

    private static AdTemplate adWithScene(int adStyle) {
        AdTemplate ad = new AdTemplate();
        ad.mAdScene = new SceneImpl();
        ad.mAdScene.adStyle = adStyle;
        return ad;
    }

    /**
     * publishType is left at 0 so that a test can see whether the lookup changed it.
     */
    private static AdMatrixInfo.MatrixTemplate template(String id, long versionCode) {
        AdMatrixInfo.MatrixTemplate template = new AdMatrixInfo.MatrixTemplate();
        template.templateId = id;
        template.templateVersionCode = versionCode;
        return template;
    }
}
