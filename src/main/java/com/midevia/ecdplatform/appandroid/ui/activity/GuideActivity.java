/*
 * Shows a four-page welcome pager and moves on to MainTabActivity once the user drags past the
 * last page. initData builds the pages, attaches the adapter to the pager and registers the
 * side-swipe listener. That listener calls enterMainPage, which stores a version-specific flag,
 * starts the main screen and then finishes this activity.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.adapter.FragmentPagerListAdapter;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.SideViewPager;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.Welcome1Fragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.Welcome2Fragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.Welcome3Fragment;
import com.midevia.ecdplatform.appandroid.ui.fragment.welcome.Welcome4Fragment;
import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private FragmentPagerListAdapter pagerAdapter;
    private SideViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        // The list handed to the adapter is filled with all four fragments before setAdapter is
        // called.
        viewPager = (SideViewPager) findViewById(R.id.guide_vp);
        pagerAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(), fragments);

        Welcome1Fragment welcome1Fragment = new Welcome1Fragment();
        Welcome2Fragment welcome2Fragment = new Welcome2Fragment();
        Welcome3Fragment welcome3Fragment = new Welcome3Fragment();
        Welcome4Fragment welcome4Fragment = new Welcome4Fragment();

        fragments.add(welcome1Fragment);
        fragments.add(welcome2Fragment);
        fragments.add(welcome3Fragment);
        fragments.add(welcome4Fragment);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCriticalValue(150);//设置第1、4幅特效启动临界点
        viewPager.setOnSideListener(new SideViewPager.SideSwipeListener() {
            @Override
            public void onLastPageDrag() {
                // Dragging beyond the last page ends the guide. Dragging before the first page
                // does nothing.
                enterMainPage();

            }

            @Override
            public void onFirstPageDrag() {

            }
        });
    }


    /**
     * 结束引导，进入主页
     */
    public void enterMainPage() {
        saveGuideShown();
        startActivity(new Intent(getApplicationContext(), MainTabActivity.class));
        // finish removes the guide from the back stack, so pressing Back on the main screen does
        // not return here.
        finish();
    }

    /**
     * 保存引导页显示的标识
     */
    private void saveGuideShown() {
        // The key joins "isShowGuide" with the current app version. Each new app version therefore
        // uses a key that has not been set yet.
        String int_version = "isShowGuide" + PhoneUtil.getAppVersion(this);
        SharedPrefsUtil.setBoolean(int_version, true);
    }
}
