package com.belnolia.exampledemo.encoding.storage;

import com.belnolia.exampledemo.storage.AppFiles;

import java.io.File;

/**
 * Guards the temp files while an encode runs. A temp folder (null: AppFiles.tempDir) is busy while
 * it is on disk; release removes the frame list that the encode read from it.
 */
public class TempFileGuard {
    public static boolean isBusy(String path) {
        return (path == null ? AppFiles.tempDir : new File(path)).exists();
    }

    public static void release(String path) {
        File dir = path == null ? AppFiles.tempDir : new File(path);
        new File(dir, "video.txt").delete();
    }
}
