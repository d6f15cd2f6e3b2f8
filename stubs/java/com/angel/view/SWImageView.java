// Stand-in for SWImageView (com.angel.view.SWImageView): only what this app uses, the view type
// itself. It shows its image like an ImageView.
package com.angel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SWImageView extends AppCompatImageView {
    public SWImageView(Context context) {
        super(context);
    }

    public SWImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SWImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
