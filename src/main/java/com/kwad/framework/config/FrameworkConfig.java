/*
 * Holds one process-wide debug flag, a static field any code may set or read.
 */
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static boolean isDebug;
}
