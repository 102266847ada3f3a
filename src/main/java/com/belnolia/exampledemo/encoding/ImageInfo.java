package com.belnolia.exampledemo.encoding;

/**
 * A picked photo, copied into the images folder, and how often it was added to the selection.
 */
public class ImageInfo {
    public String path;
    public int selectedCount;
}
