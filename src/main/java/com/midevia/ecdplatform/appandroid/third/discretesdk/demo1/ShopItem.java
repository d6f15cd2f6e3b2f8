package com.midevia.ecdplatform.appandroid.third.discretesdk.demo1;

import android.content.Context;
import android.text.TextUtils;

import com.midevia.ecdplatform.appandroid.R;

/**
 * One health card: its name (the title), the label of the user's latest measure (empty until
 * one is known) and the H5 page it opens.
 */
public class ShopItem {
    private int id;
    private String name;
    private String label;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The label, or "" when none is known yet. */
    public String getExtra() {
        return label == null ? "" : label;
    }

    /** The text of the card's big field: the label, or a "not recorded" hint. */
    public String getValue(Context context) {
        return TextUtils.isEmpty(label) ? context.getString(R.string.shop_item_no_record) : label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
