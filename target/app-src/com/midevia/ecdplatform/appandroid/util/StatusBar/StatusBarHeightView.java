package com.midevia.ecdplatform.appandroid.util.StatusBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.midevia.ecdplatform.R;

/**
 * 获取系统StatusBar高度
 * 使用方式
 *  <StatusBarHeightView
 *         android:layout_width="match_parent"
 *         android:layout_height="match_parent"
 *         android:layout_alignParentTop="true"
 *         android:background="@color/blue">
 *         ...
 *  </StatusBarHeightView>
 */
public class StatusBarHeightView extends LinearLayout {
    /**
     * Stays 0 below KitKat or when the system dimension cannot be found.
     */
    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }else{
            statusBarHeight = 0;
        }
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads the first attribute of the styleable by index. A missing attribute gives 0,
            // the "height only" mode.
            type = a.getInt(0, 0);
            a.recycle();
        }
        // Mode 1 pushes the children down by the status-bar height and keeps normal measuring.
        if(type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if(type == 0) {
            // Mode 0 ignores heightSpec and the children: the view is exactly as tall as the
            // status bar, and its width comes from the spec.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),statusBarHeight);
        }else{
            super.onMeasure(widthSpec,heightSpec);
        }
    }
}
