/*
 * Draws a divider strip below each RecyclerView child and reserves the matching space under it.
 * The strip can come from the theme's list divider drawable, from a solid-colour paint, or both.
 * Item offsets are set in getItemOffsets, and onDraw paints the strips over the parent's content
 * width for every attached child.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the single theme attribute whose drawable becomes the default divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private Paint mDividerPaint;
    // 分割线的高度，默认为2px
    private int mDividerHeight = 2;
    // 列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private int mOrientation;


    /**
     * 默认的分隔线，高度为2px
     *
     * @param orientation 列表方向
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted, and any other value
        // throws at construction.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // The theme's list divider drawable is read at index 0 of ATTRS. The TypedArray is
        // recycled at once because only the drawable is kept.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
    }


    /**
     * 自定义分隔线
     *
     * @param orientation 列表方向
     * @param dividerHeight 分割线高度
     * @param dividerColor 分割线颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Chaining keeps the theme drawable in place, so with this constructor both the drawable
        // and the coloured rectangle are drawn, with the rectangle painted on top.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDividerPaint.setColor(dividerColor);
        mDividerPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every child, including the last, gets mDividerHeight of bottom space. The default is
        // 2px, or the custom height if one was given.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The strip spans the parent's width minus its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts just past the child's bottom margin. For example, a child bottom of
            // 200, a margin of 8 and a height of 2 give a strip from 208 to 210, which is the
            // space reserved in getItemOffsets.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                // The drawable is stretched to the strip's bounds, so its own intrinsic height is
                // ignored.
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mDividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, mDividerPaint);
            }
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mDividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, mDividerPaint);
            }
        }
    }
}
