package com.midevia.ecdplatform.appandroid.third.discretesdk.demo2;

import com.midevia.ecdplatform.appandroid.R;

import java.util.Arrays;
import java.util.List;

/**
 * The pictures the gallery shows: the app's three health-card pictures.
 */
public class GalleryRepository {
    private static GalleryRepository instance;

    public static synchronized GalleryRepository getInstance() {
        if (instance == null) {
            instance = new GalleryRepository();
        }
        return instance;
    }

    public List<GalleryItem> getItems() {
        return Arrays.asList(new GalleryItem(R.drawable.heart1), new GalleryItem(R.drawable.lowblood),
                new GalleryItem(R.drawable.weight_report));
    }
}
