package com.evtano.communityclient.model;

/**
 * Site address and the values the requests share. URL is a setting: the system property
 * "api.url", else this machine's backend stand-in on port 8080. It ends with '/'.
 */
public class Api {
    public static String URL = System.getProperty("api.url", "http://127.0.0.1:8080/");
    /** URL without its trailing '/', for links written as ROUTE_URL1 + "/life/...". */
    public static String ROUTE_URL1 = URL.substring(0, URL.length() - 1);
    public static double LON;
    public static double LAT;
    /** Whether the site runs city substations; CITY_ID is then the city the requests are for. */
    public static boolean isSupportSubstation = Boolean.getBoolean("api.substation");
    public static String CITY_ID = "";
    /** Set by the bottom bar while its second page is the Uni-App home. */
    public static boolean isUniHome = false;

    /** Points URL and ROUTE_URL1 at another site. */
    public static void setUrl(String url) {
        URL = url.endsWith("/") ? url : url + "/";
        ROUTE_URL1 = URL.substring(0, URL.length() - 1);
    }
}
