package com.belnolia.exampledemo.common;

/**
 * Remote config values from the database (base_url, isUpdate, c_version) and the name parts used
 * for created videos.
 */
public class AppConstants {
    public static String baseUrl;
    public static int isUpdate;
    public static int cVersion;
    public static String filePrefix = "LoveVideoMaker";
    public static String videoName;
}
