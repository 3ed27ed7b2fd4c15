/*
 * Endpoint strings, each built by appending a path to the one base URL.
 */
package com.mivaria.utils;

public class URLs {
    public static String URL = "https://api.riffsy.com/v1/";
    public static String URL_BASE = URL + "api/";
    public static String KEY = "YOUR_API_KEY";
    public static String TRENDING_API = URL + "tags/";
    public static String TAGS_API = URL + "search/";
}
