/*
 * A null or empty suffix matches anything, but a null value with a non-empty suffix throws
 * NullPointerException.
 */
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class SuffixMatcher {
    /** True when no suffix is set, else whether the value ends with it. */
    public static boolean matches(String value, String suffix) {
        return TextUtils.isEmpty(suffix) || value.endsWith(suffix);
    }
}
