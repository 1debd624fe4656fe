/*
 * adInfo and the response-level template list start non-null. mAdScene starts null until a caller
 * sets it.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

/** One ad of a response: its scene, its ad info and the response's matrix templates. */
public class AdTemplate {
    public SceneImpl mAdScene;
    public AdInfo adInfo = new AdInfo();
    public List<AdMatrixInfo.MatrixTemplate> mMatrixTemplates = new ArrayList<>();
}
