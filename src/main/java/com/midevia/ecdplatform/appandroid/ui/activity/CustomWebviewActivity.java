/*
 * Hosts a single CustomWebviewFragment inside a CustomViewPager, configured from intent extras.
 * onCreate reads the URL, the title-bar flag and an optional SerializableMap of extra headers,
 * copies them onto the fragment, and gives the pager adapter a one-element fragment list. The back
 * key goes through the fragment's WebView, and the activity finishes when that WebView is absent
 * or has no history. Status bar styling is applied with ImmersionBar in initStatusBar.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.adapter.WebviewAdapter;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.base.BaseFragment;
import com.midevia.ecdplatform.appandroid.base.BaseWebviewFragment;
import com.midevia.ecdplatform.appandroid.bean.SerializableMap;
import com.midevia.ecdplatform.appandroid.ui.fragment.CustomWebviewFragment;
import com.midevia.ecdplatform.appandroid.weight.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载网页
 */
public class CustomWebviewActivity extends BaseActivity implements CustomWebviewFragment.OnFragmentInteractionListener {

    /**
     * Page list handed to the pager adapter; it only ever holds webFragment.
     */
    private List<BaseFragment> fragments;
    /**
     * Created in onCreate, and null before that; onKeyDown reads its webView.
     */
    public BaseWebviewFragment webFragment;
    public String webUrl = "";
    public boolean showTitle = true;
    /**
     * Null when the intent has no paraMap extra, and in that case no extra headers are assigned.
     */
    public SerializableMap paramMap = null;

    @BindView(R.id.vp_content_home)
    CustomViewPager mViewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Becomes null if the extra is absent, replacing the empty default.
        webUrl = getIntent().getStringExtra("webUrl");
        getIntent().getStringExtra("rightText");
        // The title bar is shown when the extra is missing.
        showTitle = getIntent().getBooleanExtra("isShowTitle", true);
        paramMap = (SerializableMap) getIntent().getSerializableExtra("paraMap");

        fragments = new ArrayList<BaseFragment>();
        webFragment = new CustomWebviewFragment();
        // Configuration is written straight into the fragment's public fields before the fragment
        // is handed to the pager.
        webFragment.url = webUrl;
        webFragment.titleBarVisible = showTitle;
        if (paramMap != null) {
            webFragment.extraHeaders = paramMap.getMap();
        }
        fragments.add(webFragment);
        WebviewAdapter webviewAdapter = new WebviewAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(webviewAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setScanScroll(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled; every other key event returns false,
        // unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            WebView webView = webFragment.webView;
            // With back history, onFragmentVisible is called and the event is left unconsumed;
            // with no WebView or no history, the activity finishes and consumes the key.
            if (webView != null && webView.canGoBack()) {
                webFragment.onFragmentVisible();
            } else {
                finish();
                return true;
            }
        }
        return false;
    }



    // 初始化状态栏
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // 初始化沉浸式
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // titleBar makes ImmersionBar offset the header view below the status bar; init applies
        // the collected settings, so it has to be called last.
        mImmersionBar.titleBar(R.id.header);
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }
}
