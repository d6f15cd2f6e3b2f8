package com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.transform;

import android.view.View;

/**
 * Scales an item from maxScale (centred, position 0) down to minScale (one item away or more).
 */
public class ScaleTransformer implements ItemTransformer {
    private Pivot pivot;
    private float minScale;
    private float maxMinDiff;

    @Override
    public void transformItem(View item, float position) {
        pivot.setOn(item);
        float closenessToCenter = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closenessToCenter;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 0.8f;
        private float maxScale = 1f;
        private Pivot.Edge pivotX = Pivot.Edge.CENTER;
        private Pivot.Edge pivotY = Pivot.Edge.CENTER;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.Edge edge) {
            pivotX = edge;
            return this;
        }

        public Builder setPivotY(Pivot.Edge edge) {
            pivotY = edge;
            return this;
        }

        public ScaleTransformer build() {
            ScaleTransformer transformer = new ScaleTransformer();
            transformer.pivot = new Pivot(pivotX, pivotY);
            transformer.minScale = minScale;
            transformer.maxMinDiff = maxScale - minScale;
            return transformer;
        }
    }
}
