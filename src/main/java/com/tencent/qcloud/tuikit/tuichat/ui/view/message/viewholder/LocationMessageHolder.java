/*
 * Shows a location message's description and, on tap, hands its coordinates to the first installed
 * map app. Apps are checked in the order openGaoDeNavi, openBaiDuNavi, openTencentMap, and a toast
 * appears when none is present. Each bind replaces the click listener, so a recycled holder always
 * navigates to the message it currently shows.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.MapUtil;

public class LocationMessageHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_location;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types leave the previous text and click listener in place.
        if (!(msg instanceof LocationMessageBean)) {
            return;
        }
        final LocationMessageBean locationMessageBean = (LocationMessageBean) msg;
        msgBodyText.setText(locationMessageBean.getDesc());
        msgBodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 优先调起支持的地图软件
                if (MapUtil.isGdMapInstalled(msgBodyText.getContext())) {
                    // A start latitude of 0 makes MapUtil leave out the start point, so only the
                    // destination goes into the URI. Installation is checked first because
                    // startActivity throws ActivityNotFoundException when the pinned package
                    // cannot handle the intent.
                    MapUtil.openGaoDeNavi(
                            msgBodyText.getContext(),
                            0, 0, null,
                            locationMessageBean.getLatitude(), locationMessageBean.getLongitude(),
                            locationMessageBean.getDesc());
                } else if (MapUtil.isBaiduMapInstalled(msgBodyText.getContext())) {
                    // The bean's coordinates are passed as they stand; openBaiDuNavi itself shifts
                    // them with gaoDeToBaidu before building its URI.
                    MapUtil.openBaiDuNavi(
                            msgBodyText.getContext(),
                            0, 0, null,
                            locationMessageBean.getLatitude(), locationMessageBean.getLongitude(),
                            locationMessageBean.getDesc());
                } else if (MapUtil.isTencentMapInstalled(msgBodyText.getContext())) {
                    MapUtil.openTencentMap(
                            msgBodyText.getContext(),
                            0, 0, null,
                            locationMessageBean.getLatitude(), locationMessageBean.getLongitude(),
                            locationMessageBean.getDesc());
                } else {
                    // Reached only when PackageManager finds none of the three map packages.
                    ToastUtil.toastShortMessage("手机未安装导航地图软件");
                }
            }
        });
    }
}
