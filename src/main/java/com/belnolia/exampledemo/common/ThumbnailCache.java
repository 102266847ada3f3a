package com.belnolia.exampledemo.common;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Thumbnails shared by the creation screens; each screen empties it before listing.
 */
public class ThumbnailCache {
    public static ArrayList<Bitmap> items = new ArrayList<>();
}
