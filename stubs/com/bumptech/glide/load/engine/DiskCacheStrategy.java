// Stand-in for Glide's DiskCacheStrategy: ALL is the one strategy the app names; the stand-in caches nothing.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
