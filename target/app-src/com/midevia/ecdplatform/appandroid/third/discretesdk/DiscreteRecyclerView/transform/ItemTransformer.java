package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform;

import android.view.View;

/**
 * Callback that restyles a list item to match its scroll position while the list moves.
 */
public interface ItemTransformer {

    /**
     * Transforms the item while scrolling.
     *
     * @param item The item requiring an update
     * @param position The position of the item
     */
    void transformItem(View item, float position);

}
