// Stand-in for Glide's DiskCacheStrategy (the app calls it com.bumptech.glide.load.m.k): a is the one strategy the app names; the stand-in caches nothing.
package com.bumptech.glide.load.m;

public class k {
    public static final k a = new k();
}
