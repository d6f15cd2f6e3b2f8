package com.midevia.ecdplatform.appandroid.third.discretesdk.demo2;

/**
 * A gallery picture: a drawable resource.
 */
public class GalleryItem {
    private final int image;

    public GalleryItem(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
