/*
 * Holds the app's fixed file locations under a hidden ".fbdata/info" folder on external storage,
 * and builds per-album image folders under its ".temp" folder. Static fields are set in textual
 * order, so the last static block runs after they are set. That block creates tempDir and
 * tempVideoDir when the class is first used.
 */
package com.belnolia.exampledemo.storage;

import android.os.Environment;

import java.io.File;

public class AppFiles {

    public static File externalDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
    public static File infoDir = new File(externalDir, ".fbdata/info/");
    public static final File imagesDir = new File(infoDir, "Images");
    public static final File tempDir = new File(infoDir, ".temp");
    public static final File tempVideoDir = new File(tempDir, ".temp_vid");
    public static final File overlayFile = new File(infoDir, "overlay.png");
    public static final File watermarkFile = new File(infoDir, "ggwatermark.png");
    public static final File demoVideoFile = new File(infoDir, "custdemo.mp4");

    static {
        new File(infoDir, ".temp_audio");
        new File(infoDir, "watermark.png");
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);


        String primaryStoragePath = System.getenv("EXTERNAL_STORAGE");

        String secondaryStoragesPathsString = System.getenv("SECONDARY_STORAGE");
    }

    /**
     * Creates tempDir/albumName/IMG_nnn if it is missing and returns it. count is zero-padded to
     * at least three digits, so ("Trip", 7) gives .../.temp/Trip/IMG_007, and a count of 1234
     * gives IMG_1234. If mkdirs fails, the File is still returned.
     */
    public static File getImageDir(String albumName, int count){
        File dir = new File(AppFiles.tempDir, albumName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String folderName = String.format("IMG_%03d", count);
        File folder = new File(dir, folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
    static
    {
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        if (!tempVideoDir.exists()) {
            tempVideoDir.mkdirs();
        }
    }
}
