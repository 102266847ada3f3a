/*
 * Body of the videos call; data holds that category's videos.
 */
package com.belnolia.exampledemo.model.video;

import java.util.List;

public class VideoResponse {
    public List<VideoItem> data;
}
