package com.belnolia.exampledemo.model.video;

/**
 * One video of a category: its preview (video), source video (path), overlay image and thumbnail.
 */
public class VideoItem {
    public String name;
    public String thumbnail;
    public String video;
    public String path;
    public String overlay;
}
