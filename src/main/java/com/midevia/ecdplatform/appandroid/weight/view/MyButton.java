/*
 * Button built from layout_button: an inner LinearLayout (ll_button) that holds a TextView, with
 * clicks on the inner layout forwarded to this outer view. Constructors given attributes read
 * text, size, colors, padding, corner radius and stroke from the MyButton styleable. The
 * background is a StateListDrawable made of a pressed and a normal GradientDrawable, filled by a
 * numeric color type and shaped by the shared cornerRadius, cornerRadii and stroke fields. Setters
 * that change those fields rebuild the background, so the fields must hold their values before the
 * drawable is built for them to take effect.
 */
package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.util.DensityUtil;

public class MyButton extends LinearLayout {

    TextView textView;
    LinearLayout buttonLayout;
    View rootView;
    /**
     * Single radius for all corners, used only while cornerRadii is null; with the one-argument
     * constructor it stays 0.
     */
    float cornerRadius;
    /**
     * Lets the anonymous click listener reach this view.
     */
    MyButton self;
    Context context;
    /**
     * Per-corner radii for GradientDrawable.setCornerRadii, which takes eight values (an x and a y
     * for each corner); once set, they take priority over cornerRadius.
     */
    float[] cornerRadii;
    int strokeWidth = -1; // 描边宽度，默认不设置
    int strokeColor = -1; // 描边颜色，默认不设置

    public MyButton(Context context) {
        super(context);
        this.context = context;
        // No attributes are read here, so the inner layout has no background until a setter such
        // as setBgColor runs, and strokeWidth stays -1.
        initViews();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        // applyAttributes must follow initViews because it writes into textView and buttonLayout.
        applyAttributes(attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        applyAttributes(attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 对外提供方法来设置圆角半径
    public void setCornerRadiiAndBgColor(float[] radii, int bgColor) {
        // Radii are stored before setBgColor because createBgDrawable reads the field; they also
        // shape every later rebuild.
        this.cornerRadii = radii;
        setBgColor(bgColor);
    }

    /**
     * 初始化属性
     */
    private void applyAttributes(AttributeSet attrs) {
        // indices into R.styleable.MyButton
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyButton);
        // Index 12 holds the text; when it is absent getString returns null, which the TextView
        // shows as empty.
        String text = typedArray.getString(12);
        cornerRadius = DensityUtil.px2dip(context, typedArray.getDimension(2, 0));
        // A missing color type reads as 1; the value picks a case in createBgDrawable.
        int bgColor = typedArray.getInt(0, 1);
        // A missing stroke width reads as 0, not -1, so every attribute-built button makes a
        // setStroke call, with width 0 if none was given.
        strokeWidth = (int) typedArray.getDimension(10, 0);
        // A missing stroke color falls back to the R.color.trans resource.
        strokeColor = typedArray.getColor(9, context.getResources().getColor(R.color.trans));
        typedArray.getResourceId(3, 0);
        // The 36 default is a pixel value and goes through the same px2dip conversion as a
        // supplied size before reaching setTextSize.
        float textSize = DensityUtil.px2dip(context, typedArray.getDimension(13, 36));
        int textColor = typedArray.getColor(11, context.getResources().getColor(R.color.white));
        // The enabled flag goes to the inner layout, the view that receives taps.
        boolean enabled = typedArray.getBoolean(1, true);
        buttonLayout.setClickable(enabled);
        buttonLayout.setEnabled(enabled);
        // Each padding is turned to dip here and back to pixels by dip2px below.
        float padding = DensityUtil.px2dip(context, typedArray.getDimension(4, 0));
        float paddingTop = DensityUtil.px2dip(context, typedArray.getDimension(8, 0));
        float paddingBottom = DensityUtil.px2dip(context, typedArray.getDimension(5, 0));
        float paddingLeft = DensityUtil.px2dip(context, typedArray.getDimension(6, 0));
        float paddingRight = DensityUtil.px2dip(context, typedArray.getDimension(7, 0));

        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        buttonLayout.setBackground(createBgDrawable(bgColor));
        // A uniform padding of 0 counts as unset and the four side values apply; any non-zero
        // uniform padding overrides all four sides, e.g. a uniform 8dp ignores a left padding of
        // 20dp.
        if (padding == 0) {
            buttonLayout.setPadding(DensityUtil.dip2px(context, paddingLeft), DensityUtil.dip2px(context, paddingTop), DensityUtil.dip2px(context, paddingRight), DensityUtil.dip2px(context, paddingBottom));
        } else {
            int paddingPx = DensityUtil.dip2px(context, padding);
            buttonLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }
        // recycle releases the TypedArray, so it has to come after the last read.
        typedArray.recycle();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * The stroke color shows only when strokeWidth is not -1, which requires the button to have
     * been built from attributes.
     */
    public void setStrokeColorAndBgColor(int strokeColor, int bgType) {
        this.strokeColor = strokeColor;
        setBgColor(bgType);
    }

    public void setTextColor(int textColor) {
        // Takes a color resource id, which is resolved to a color here, not a color value.
        textView.setTextColor(context.getResources().getColor(textColor));
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Rebuilds both layers from the current radius, radii and stroke fields, so call it after
     * changing them.
     */
    public void setBgColor(int bgType) {
        buttonLayout.setBackground(createBgDrawable(bgType));
    }

    /**
     * Only bgType 999 uses bgColor; other types keep their fixed colors and ignore the string.
     */
    public void setBgColorFromString(int bgType, String bgColor) {
        buttonLayout.setBackground(createBgDrawableWithColor(bgType, bgColor));
    }

    /**
     * Hands out the inner layout, which carries the background, padding and enabled state.
     */
    public View getLl_button() {
        return buttonLayout;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        self = this;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_button, this);
        buttonLayout = rootView.findViewById(R.id.ll_button);
        // Taps land on the clickable inner layout, so they are forwarded to performClick on this
        // view to fire any listener set on MyButton itself.
        buttonLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                self.performClick();
            }
        });
        textView = rootView.findViewById(R.id.tv_button);
    }

    /**
     * Builds two separate GradientDrawables with identical shape and stroke so that only their
     * fill differs between pressed and normal.
     */
    private StateListDrawable createBgDrawable(int bgColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable pressed = new GradientDrawable();
        // cornerRadii wins when set; otherwise the single cornerRadius, 0 by default, rounds all
        // corners.
        if (cornerRadii != null) {
            pressed.setCornerRadii(cornerRadii);
        } else {
            pressed.setCornerRadius(this.cornerRadius);
        }
        GradientDrawable normal = new GradientDrawable();
        if (cornerRadii != null) {
            normal.setCornerRadii(cornerRadii);
        } else {
            normal.setCornerRadius(this.cornerRadius);
        }
        // Only strokeWidth marks an unset stroke, because -1 as a color equals opaque white and
        // strokeColor is always assigned whenever strokeWidth is.
        if (strokeWidth != -1) {
            normal.setStroke(strokeWidth, this.strokeColor);
            pressed.setStroke(strokeWidth, this.strokeColor);
        }
        // Each type sets a pressed and a normal fill. Types 4 to 6 and 11 to 16 use one fill for
        // both, so pressing shows no change, and types outside 1 to 16 set no fill on either
        // layer.
        switch (bgColor) {
            case 1:
                pressed.setColor(Color.parseColor("#238AD2"));
                normal.setColor(Color.parseColor("#1C70AB"));
                break;
            case 2:
                pressed.setColor(Color.parseColor("#F3232F"));
                normal.setColor(Color.parseColor("#CE232D"));
                break;
            case 3:
                pressed.setColor(Color.parseColor("#FDA750"));
                normal.setColor(Color.parseColor("#FCBC58"));
                break;
            case 4:
                pressed.setColor(Color.parseColor("#76C86B"));
                normal.setColor(Color.parseColor("#76C86B"));
                break;
            case 5:
                pressed.setColor(Color.parseColor("#584391"));
                normal.setColor(Color.parseColor("#584391"));
                break;
            case 6:
                pressed.setColor(Color.parseColor("#f1f1f1"));
                normal.setColor(Color.parseColor("#f1f1f1"));
                break;
            case 7:
                pressed.setColor(Color.parseColor("#E3E3E3"));
                normal.setColor(Color.parseColor("#FFFFFF"));
                break;
            case 8:
                pressed.setColor(Color.parseColor("#F4BC41"));
                normal.setColor(Color.parseColor("#FFF8EA"));
                break;
            case 9:
                pressed.setColor(Color.parseColor("#1699E5"));
                normal.setColor(Color.parseColor("#E7F7FF"));
                break;
            case 10:
                pressed.setColor(Color.parseColor("#1699E5"));
                normal.setColor(Color.parseColor("#F2CFD2"));
                break;
            case 11:
                pressed.setColor(Color.TRANSPARENT);
                normal.setColor(Color.TRANSPARENT);
                break;
            case 12:
                pressed.setColor(Color.parseColor("#fafafa"));
                normal.setColor(Color.parseColor("#fafafa"));
                break;
            case 13:
                pressed.setColor(Color.parseColor("#90C76F"));
                normal.setColor(Color.parseColor("#90C76F"));
                break;
            case 14:
                pressed.setColor(Color.parseColor("#EDF8EA"));
                normal.setColor(Color.parseColor("#EDF8EA"));
                break;
            case 15:
                pressed.setColor(Color.parseColor("#FFFFFF"));
                normal.setColor(Color.parseColor("#FFFFFF"));
                break;
            case 16:
                pressed.setColor(Color.parseColor("#F7CD74"));
                normal.setColor(Color.parseColor("#F7CD74"));
                break;
        }

        // 按下状态下的图层
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // 普通状态下的图层
        stateListDrawable.addState(new int[]{}, normal);

        return stateListDrawable;
    }

    /**
     * Same build as createBgDrawable plus type 999, which fills both layers with colorStr through
     * Color.parseColor; a string that parseColor cannot read makes it throw
     * IllegalArgumentException.
     */
    private StateListDrawable createBgDrawableWithColor(int bgColor, String colorStr) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable pressed = new GradientDrawable();
        if (cornerRadii != null) {
            pressed.setCornerRadii(cornerRadii);
        } else {
            pressed.setCornerRadius(this.cornerRadius);
        }
        GradientDrawable normal = new GradientDrawable();
        if (cornerRadii != null) {
            normal.setCornerRadii(cornerRadii);
        } else {
            normal.setCornerRadius(this.cornerRadius);
        }
        if (strokeWidth != -1) {
            normal.setStroke(strokeWidth, this.strokeColor);
            pressed.setStroke(strokeWidth, this.strokeColor);
        }
        switch (bgColor) {
            case 999:
                pressed.setColor(Color.parseColor(colorStr));
                normal.setColor(Color.parseColor(colorStr));
                break;
            case 1:
                pressed.setColor(Color.parseColor("#238AD2"));
                normal.setColor(Color.parseColor("#1C70AB"));
                break;
            case 2:
                pressed.setColor(Color.parseColor("#F3232F"));
                normal.setColor(Color.parseColor("#CE232D"));
                break;
            case 3:
                pressed.setColor(Color.parseColor("#FDA750"));
                normal.setColor(Color.parseColor("#FCBC58"));
                break;
            case 4:
                pressed.setColor(Color.parseColor("#76C86B"));
                normal.setColor(Color.parseColor("#76C86B"));
                break;
            case 5:
                pressed.setColor(Color.parseColor("#584391"));
                normal.setColor(Color.parseColor("#584391"));
                break;
            case 6:
                pressed.setColor(Color.parseColor("#f1f1f1"));
                normal.setColor(Color.parseColor("#f1f1f1"));
                break;
            case 7:
                pressed.setColor(Color.parseColor("#E3E3E3"));
                normal.setColor(Color.parseColor("#FFFFFF"));
                break;
            case 8:
                pressed.setColor(Color.parseColor("#F4BC41"));
                normal.setColor(Color.parseColor("#FFF8EA"));
                break;
            case 9:
                pressed.setColor(Color.parseColor("#1699E5"));
                normal.setColor(Color.parseColor("#E7F7FF"));
                break;
            case 10:
                pressed.setColor(Color.parseColor("#1699E5"));
                normal.setColor(Color.parseColor("#F2CFD2"));
                break;
            case 11:
                pressed.setColor(Color.TRANSPARENT);
                normal.setColor(Color.TRANSPARENT);
                break;
            case 12:
                pressed.setColor(Color.parseColor("#fafafa"));
                normal.setColor(Color.parseColor("#fafafa"));
                break;
            case 13:
                pressed.setColor(Color.parseColor("#90C76F"));
                normal.setColor(Color.parseColor("#90C76F"));
                break;
            case 14:
                pressed.setColor(Color.parseColor("#EDF8EA"));
                normal.setColor(Color.parseColor("#EDF8EA"));
                break;
            case 15:
                pressed.setColor(Color.parseColor("#FFFFFF"));
                normal.setColor(Color.parseColor("#FFFFFF"));
                break;
            case 16:
                pressed.setColor(Color.parseColor("#F7CD74"));
                normal.setColor(Color.parseColor("#F7CD74"));
                break;
        }

        // 按下状态下的图层
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // 普通状态下的图层
        stateListDrawable.addState(new int[]{}, normal);

        return stateListDrawable;
    }
}
