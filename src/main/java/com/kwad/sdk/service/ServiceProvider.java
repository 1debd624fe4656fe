/*
 * Static registry with one service per class, where a later put replaces an earlier one. get casts
 * the stored service back to its type and gives null when nothing is registered.
 * reportSdkCaughtException only logs the stack trace.
 */
package com.kwad.sdk.service;

import com.kwad.sdk.core.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The services that the library's caller registers, by type. */
public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void put(Class<T> type, T service) {
        // ConcurrentHashMap rejects null keys and values, so a null type or service throws
        // NullPointerException.
        SERVICES.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static void reportSdkCaughtException(Throwable t) {
        Logger.printStackTrace(t);
    }
}
