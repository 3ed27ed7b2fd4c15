/*
 * Shared constants; HD to LOW are quality levels, MEDIUM the default resolution.
 */
package com.mivaria.utils;

public class Constant {
    public static String CATEGORY;
    public static final String ROOT_PATH = "Awesome Wallpapers";
    public static int TIMEOUT = 60000;
    public static int HD = 0, TOP = 1, MEDIUM = 2, LOW = 3;
}
