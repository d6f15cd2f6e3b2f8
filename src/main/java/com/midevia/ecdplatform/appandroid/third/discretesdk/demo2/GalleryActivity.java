/*
 * Shows a horizontally snapping DiscreteRecyclerView of images from GalleryRepository and tints a
 * colour overlay on each item by scroll position. While scrolling, the current item's overlay
 * blends from startColor toward endColor by the scroll fraction, and the incoming item's overlay
 * blends the opposite way. When the current item changes, the holder passed to onItemChanged is
 * reset to startColor. The colours and the ArgbEvaluator are set in onCreate before the listeners
 * are registered, so the callbacks can rely on them. Two header views share one click handler.
 */
package com.midevia.ecdplatform.appandroid.third.discretesdk.demo2;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.third.discretesdk.DiscreteRecyclerView.DiscreteRecyclerView;

import java.util.List;

public class GalleryActivity extends AppCompatActivity implements DiscreteRecyclerView.OnItemScrollListener<GalleryAdapter.GalleryViewHolder>, DiscreteRecyclerView.OnItemChangedListener<GalleryAdapter.GalleryViewHolder>, View.OnClickListener {

    /**
     * Blends the two overlay colours channel by channel, including alpha; it is null until
     * onCreate assigns it.
     */
    private ArgbEvaluator evaluator;
    private int startColor;
    private int endColor;

    /**
     * Casts the evaluator's Object result back to a packed ARGB int: fraction 0 gives startValue,
     * 1 gives endValue, and 0.5 gives the per-channel midpoint.
     */
    private int interpolateColor(float fraction, int startValue, int endValue) {
        return (int) evaluator.evaluate(fraction, startValue, endValue);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        evaluator = new ArgbEvaluator();
        startColor = ContextCompat.getColor(this, R.color.overlay_dark_0);
        endColor = ContextCompat.getColor(this, R.color.overlay_dark_10);

        List<GalleryItem> items = GalleryRepository.getInstance().getItems();
        DiscreteRecyclerView recyclerView = (DiscreteRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new GalleryAdapter(items));
        recyclerView.addScrollListener(this);
        recyclerView.addOnItemChangedListener(this);
        // Starts on position 1 instead of 0, so an item already sits to the left of the centred
        // one.
        recyclerView.scrollToPosition(1);

        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.color).setOnClickListener(this);
    }

    private void showSnackbar(View contentView) {
        Snackbar.make(contentView, R.string.c___the_best_scrollbar, Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * The newly centred item gets the centred overlay, so no partly faded overlay stays on it.
     */
    @Override
    public void onItemChanged(@Nullable GalleryAdapter.GalleryViewHolder from, int fromPosition) {
        // The holder is @Nullable, so the reset is skipped when none is supplied.
        if (from != null) {
            from.setOverlayColor(startColor);
        }
    }

    @Override
    public void onItemScrolled(float scrollProgress, int currentPosition, int newPosition, @Nullable GalleryAdapter.GalleryViewHolder currentHolder, @Nullable GalleryAdapter.GalleryViewHolder newHolder) {
        // Both holders must exist; if either is missing, neither overlay changes for this
        // callback.
        if (currentHolder != null && newHolder != null) {
            // scrollProgress may be negative, and its absolute value is the blend fraction either
            // way. For example, -0.25 moves the current item 25% of the way to endColor and the
            // new item 25% of the way from endColor back to startColor.
            float absProgress = Math.abs(scrollProgress);
            currentHolder.setOverlayColor(interpolateColor(absProgress, startColor, endColor));
            newHolder.setOverlayColor(interpolateColor(absProgress, endColor, startColor));
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than these two are ignored.
        switch (view.getId()) {
            case R.id.color:
                showSnackbar(view);
                break;
            case R.id.home:
                finish();
                break;
        }
    }
}
