package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView;

/**
 * Receives a scroll along one axis (implemented by DiscreteLayoutManager).
 */
interface ScrollHandler {

    void scrollHorizontallyBy(int dx);

    void scrollVerticallyBy(int dy);
}
