package com.dalrovex.utilities.network_utility;

/**
 * The server's base URL. The system property "base.url" (e.g. http://127.0.0.1:8080 for a local
 * server) wins over the one the app sets at start.
 */
public class BaseUrlUtility {

    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return System.getProperty("base.url", baseUrl);
    }
}
