/*
 * Null-safe equality: two nulls are equal, and one null equals nothing else.
 */
package com.kwad.sdk.utils;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean isEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
