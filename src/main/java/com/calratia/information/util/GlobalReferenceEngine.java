/*
 * ApiClient reads API_BASE_URL on every call, so assigning it, as AppStart does, redirects every
 * later request.
 */
package com.calratia.information.util;

/**
 * Where the app's servers are. Remote config (UrlModelCallback) may replace the base URL; the
 * system property "api.base.url" sets where it starts.
 */
public class GlobalReferenceEngine {
    public static String API_BASE_URL = System.getProperty("api.base.url", "https://vehicle-data.example/");
}
