/*
 * Holds a thumbnail and a title, both set once in the constructor, with no setters, for
 * CustomGridViewAdapter to read; null values are kept as given.
 */
package com.pelvaria.rilakbearcamera;

import android.graphics.Bitmap;

/**
 * One cell of the home grid: a camera mode's thumbnail and its title.
 */
public class Item {
    private Bitmap image;
    private String title;

    public Item(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }
}
