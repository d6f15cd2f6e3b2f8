/*
 * Plays one looping video passed in by intent and, for a user with a token, shows and toggles a
 * like on the item identified by topId. initData binds the views, reads the extras, starts the
 * like-status and like-count requests, then starts playback through a local caching proxy. A tap
 * on the like area updates the icon and count on screen first and then sends the new status; it
 * depends on likeStatus, which stays null until the status request succeeds. The lifecycle
 * callbacks pause, resume and release the player, and sharing decodes a bitmap that is recycled in
 * onDestroy.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.bean.PostBean;
import com.midevia.ecdplatform.appandroid.httpservice.SciencePopularApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.ScreenUtils;
import com.midevia.ecdplatform.appandroid.util.ShareUtil.ShareDiaog;
import com.midevia.ecdplatform.appandroid.util.ShareUtil.ShareUtils;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.MyVodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class SprotMoveActivity extends BaseActivity {
    private RelativeLayout containerLayout;
    private ImageView backButton;
    private LinearLayout shareLayout;
    private LinearLayout likeLayout;
    private ImageView likeIcon;
    private TextView likeCountView;
    private TextView titleView;
    private ImageView likeAnimIcon;
    private VideoView videoView;
    /**
     * Proxy from EcdApplication.getProxy; the player is given its proxy URL instead of videoUrl.
     */
    private HttpProxyCacheServer proxyCache;

    private String topId;
    /**
     * "1" means liked and "0" means not liked. It is null until loadGiveLikeStatus succeeds, and
     * while it is null a tap on the like area does nothing.
     */
    private String likeStatus;
    private String videoUrl;
    private String title;
    /**
     * Holds the last bitmap decoded for sharing. Each share replaces it, and only the one held at
     * destroy time is recycled.
     */
    private Bitmap shareBitmap;
    private ShareDiaog shareDialog;
    /**
     * Default decode options, reused for every share bitmap.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarFullTransparent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sprot_vdeio;
    }

    @Override
    protected void initData() {
        containerLayout = (RelativeLayout) findViewById(R.id.containers);
        backButton = (ImageView) findViewById(R.id.iv_backs);
        shareLayout = (LinearLayout) findViewById(R.id.ll_shares);
        likeLayout = (LinearLayout) findViewById(R.id.ll_give_likes);
        likeIcon = (ImageView) findViewById(R.id.iv_give_likes);
        likeCountView = (TextView) findViewById(R.id.tv_give_likes);
        titleView = (TextView) findViewById(R.id.textssss);
        likeAnimIcon = (ImageView) findViewById(R.id.iv_give_like_middles);
        videoView = (VideoView) findViewById(R.id.videos);

        // The extras use the keys "topId", "vdeio" and "title". A missing extra leaves its field
        // null.
        Intent intent = getIntent();
        topId = intent.getStringExtra("topId");
        videoUrl = intent.getStringExtra("vdeio");
        title = intent.getStringExtra("title");
        titleView.setText(title);
        // Like status and count are fetched only when a token exists. Without one, the whole like
        // area is hidden, so its click handler cannot fire.
        if (!TextUtils.isEmpty(UserInfoUtil.getToken())) {
            this.loadGiveLikeStatus();
            this.loadPraiseCount();
        } else {
            likeLayout.setVisibility(View.GONE);
        }

        // Must run after videoUrl has been read from the intent above.
        setupVideoPlayer();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and attaches the activity-level shareClickListener,
                // which handles both share targets.
                shareDialog = new ShareDiaog().builder(SprotMoveActivity.this);
                shareDialog.setShareClickListener(shareClickListener);
            }
        });
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the displayed text rather than from a stored number,
                // so the empty text shown for zero also goes through Utils.getIntZero.
                String likeCount = likeCountView.getText().toString();
                int likeNum = Utils.getIntZero(likeCount);
                // A tap is ignored when the status is not loaded or its request failed. A value
                // other than "1" or "0" matches no case either.
                if (likeStatus == null) return;
                switch (likeStatus) {
                    // Unlike: likeStatus flips and the request is sent before the view updates.
                    // For example, text "5" becomes "4", while text "1" drops to 0 and shows as
                    // empty. The count never goes below zero.
                    case "1":
                        likeStatus = "0";
                        sendGiveLike("0");
                        likeIcon.setBackgroundResource(R.mipmap.vdio_dianzan);
                        if (likeNum > 0) {
                            likeNum -= 1;
                        }
                        if (likeNum == 0) {
                            likeCountView.setText("");
                        } else {
                            likeCountView.setText(likeNum + "");
                        }
                        break;
                    // Like: text "4" becomes "5", and empty text becomes "1". The middle animation
                    // icon stays visible for 1000 ms.
                    case "0":
                        likeStatus = "1";
                        sendGiveLike("1");
                        likeNum += 1;
                        likeCountView.setText(likeNum + "");
                        likeAnimIcon.setVisibility(View.VISIBLE);
                        likeIcon.setBackgroundResource(R.mipmap.give_like_select);
                        // The Timer runs on its own thread, so hiding the icon goes through
                        // runOnUiThread. The timer cancels itself after its single run, so each
                        // like creates and ends its own Timer.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // UI thread
                                        likeAnimIcon.setVisibility(View.GONE);
                                        timer.cancel();
                                    }
                                });
                            }
                        }, 1000);
                        break;
                }
            }
        });
    }

    /**
     * 获取点赞数量
     */
    private void loadPraiseCount() {
        // Loads the praise count for topId. A count that parses to zero shows as empty text,
        // matching the click handler.
        addSubscription(RetrofitClientUtils.createService(SciencePopularApiService.class).getPostStatistical(topId).compose(RxJavaUtil.<BaseResponse<PostBean, Object>>applySchedulers()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<PostBean, Object>) o);
            }

            // Passes the response to super.onNext first. The count is then shown only when the
            // response is ok and has data. Otherwise, and on error, the text stays as it was.
            public void handleResponse(BaseResponse<PostBean, Object> ecdBaseResponse) {
                super.onNext(ecdBaseResponse);
                if (ecdBaseResponse != null && ecdBaseResponse.isOk()) {
                    if (ecdBaseResponse.getData() != null) {
                        String praiseCount = ecdBaseResponse.getData().getPraiseCount();
                        if (Utils.getIntZero(praiseCount) == 0) {
                            likeCountView.setText("");
                        } else {
                            likeCountView.setText(praiseCount);
                        }
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

            }
        }));
    }

    /**
     * Fetches whether this user already liked topId and sets both likeStatus and the icon. Only
     * after this succeeds does the like tap do anything.
     */
    private void loadGiveLikeStatus() {
        addSubscription(RetrofitClientUtils.createService(SciencePopularApiService.class)
                .getGiveLikeStatus(topId, "1")
                .compose(RxJavaUtil.<BaseResponse<PostBean, Object>>applySchedulers())
                .subscribe(new BaseSubscriber(getApplicationContext()) {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<PostBean, Object>) o);
                    }

                    public void handleResponse(BaseResponse<PostBean, Object> ecdBaseResponse) {
                        super.onNext(ecdBaseResponse);
                        // On a failed or empty response likeStatus stays null, which keeps like
                        // taps inert.
                        if (ecdBaseResponse == null || !ecdBaseResponse.isOk()) return;
                        if (ecdBaseResponse.getData() == null) return;
                        likeStatus = ecdBaseResponse.getData().getStatus();
                        // A status of "-1" is normalised to "0" so the click switch treats it as
                        // not liked, for example "-1" becomes "0" with the unselected icon.
                        if ("-1".equals(likeStatus)) {
                            likeStatus = "0";
                        }
                        // Only "1" shows the selected icon. Every other value, including null,
                        // shows the unselected one.
                        if (!TextUtils.isEmpty(likeStatus) && likeStatus.equals("1")) {
                            likeIcon.setBackgroundResource(R.mipmap.give_like_select);
                        } else {
                            likeIcon.setBackgroundResource(R.mipmap.vdio_dianzan);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                }));
    }

    /**
     * 点赞
     */
    private void sendGiveLike(final String status) {
        // Sends status "1" to like or "0" to unlike. The empty onError means a failed request
        // leaves the toggled state on screen unchanged.
        addSubscription(
                RetrofitClientUtils.createService(SciencePopularApiService.class)
                        .giveLike(topId, status, "1")
                        .compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers())
                        .subscribe(new BaseSubscriber<BaseResponse<Object, Object>>(getApplicationContext()) {
                            @Override
                            public void onError(ExceptionHandle.ResponseThrowable e) {

                            }
                        }));
    }

    private void setupVideoPlayer() {
        // The proxy's URL lets playback go through its local cache instead of fetching videoUrl
        // directly.
        proxyCache = EcdApplication.getProxy(this);
        // Looping means the video restarts at the end until the screen is paused or destroyed.
        videoView.setLooping(true);
        videoView.setUrl(proxyCache.getProxyUrl(videoUrl));
        StandardVideoController controller = new StandardVideoController(this);
        MyVodControlView vodControlView = new MyVodControlView(this);
        // MyVodControlView is added as an extra component of the standard controller before the
        // controller is attached.
        controller.addControlComponent(vodControlView);
        videoView.setVideoController(controller);
        // Playback starts as soon as the screen sets up, without waiting for any user action.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData has not assigned videoView.
        if (videoView != null) {
            // Releasing here frees the player when the screen is destroyed.
            videoView.release();
        }
        if (shareBitmap != null) {
            // Only the most recent share bitmap is recycled here. It is then cleared so it cannot
            // be reused.
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Playback pauses while the screen is not in the foreground and continues in onResume.
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            // Both share actions first check that the app with this package is installed. If not,
            // they show a toast and return before decoding anything.
            if (!Utils.isAvilible(SprotMoveActivity.this, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信");
                return;
            }
            // A fresh bitmap is decoded on each share with the shared decodeOptions.
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.jxw, decodeOptions);
            // Shares the original videoUrl, not the proxy URL, along with the title and the
            // decoded bitmap.
            ShareUtils.shareWechat(title, videoUrl, "", null, shareBitmap);
        }

        @Override
        public void sharePyq() {
            if (!Utils.isAvilible(SprotMoveActivity.this, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信");
                return;
            }
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.jxw, decodeOptions);
            ShareUtils.sharepyq(title, videoUrl, "", null, shareBitmap);
        }
    };
}
