/*
 * Binds Bluetooth device entries to list rows, showing each row's name and showing its selected
 * flag either as a loading animation or as a check box, chosen by the public selectMode flag.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wang.avi.AVLoadingIndicatorView;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.bean.RecyclerBleDeviceEntify;

public class BleDeviceAdapter extends BaseQuickAdapter<RecyclerBleDeviceEntify, BaseViewHolder> {

    /**
     * Read on every bind, so changing it affects rows only when they are next bound.
     */
    public boolean selectMode = true;

    public BleDeviceAdapter(Context context) {
        super(R.layout.item_ble_device, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecyclerBleDeviceEntify item) {
        AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) helper.itemView.findViewById(R.id.avi);
        // Hidden first because rows are reused; without this, a reused row could keep a previous
        // item's animation showing while selectMode is false.
        aVLoadingIndicatorView.smoothToHide();
        helper.setText(R.id.tv_devicename, item.getName());
        if (selectMode) {
            if (item.getSelected()) {
                aVLoadingIndicatorView.smoothToShow();
            } else {
                aVLoadingIndicatorView.smoothToHide();
            }
            helper.setChecked(R.id.item_ble_checked, false);
        } else {
            if (item.getSelected()) {
                helper.setChecked(R.id.item_ble_checked, true);
            } else {
                helper.setChecked(R.id.item_ble_checked, false);
            }
        }
    }
}
