/*
 * Holds relative endpoint suffixes, a thumbnail folder name and shared-preference names, which
 * callers append to a base URL or use as lookup keys.
 */
package com.elvonix.facebookpost.instapost.socialpost;

public final class AppConstants {
    public static String categoryApi ="api-category.php?id=";
    public static String videoApi ="api-video.php?id=";
    public static String advertiseApi ="api-advertise.php";
    public static String thumbPath = "thumbvideo/";
    public static String categoryKey ="Category";
    public static String prefIdKey ="Prefid";
    /**
     * Copies the value categoryApi has when the class initializes, so a later reassignment of
     * categoryApi does not change it.
     */
    public static String defaultCategoryApi = categoryApi;

}
