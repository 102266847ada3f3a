/*
 * Models for device albums. An Album holds a bucket name, its AlbumImage list and a selected flag.
 * Each AlbumImage has a fixed path and its own selected flag, so images are marked one by one,
 * apart from their album.
 */
package com.belnolia.exampledemo.model;

import java.util.ArrayList;

/**
 * A device album: its bucket name, its images and whether it is the one shown.
 */
public class Album {
    private String name;
    /**
     * Starts empty, so getImages gives a list rather than null unless setImages passed null;
     * setImages stores the caller's list as is.
     */
    private ArrayList<AlbumImage> images = new ArrayList<>();
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AlbumImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<AlbumImage> images) {
        this.images = images;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class AlbumImage {
        private boolean selected;
        /**
         * Final: an image keeps the path it was built with, and only its selected flag can change.
         */
        private final String path;

        public AlbumImage(boolean selected, String path) {
            this.selected = selected;
            this.path = path;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPath() {
            return path;
        }
    }
}
