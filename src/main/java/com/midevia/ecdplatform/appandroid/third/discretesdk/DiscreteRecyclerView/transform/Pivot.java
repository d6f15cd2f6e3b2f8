package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform;

import android.view.View;

/**
 * The point of an item that scaling keeps in place.
 */
public class Pivot {

    /**
     * An edge (or the centre) of the item. Used for the x pivot, TOP means the left edge and
     * BOTTOM the right edge.
     */
    public enum Edge {
        TOP, CENTER, BOTTOM;

        float onAxis(int size) {
            return this == TOP ? 0 : this == CENTER ? size * 0.5f : size;
        }
    }

    private final Edge x;
    private final Edge y;

    public Pivot(Edge x, Edge y) {
        this.x = x;
        this.y = y;
    }

    public void setOn(View view) {
        view.setPivotX(x.onAxis(view.getWidth()));
        view.setPivotY(y.onAxis(view.getHeight()));
    }
}
