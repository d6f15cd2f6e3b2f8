/*
 * Builds a horizontal RecyclerView of three named items whose width, vertical scale and title
 * colour follow how centred each item is on screen. onCreate sets up the layout manager, derives
 * the side and centre item widths from the screen width, and registers scaleScrollListener. On
 * each scroll callback, the listener recomputes every visible child's layout params from its gaps
 * to both screen edges. NameAdapter fills each row's icon and name from a String array.
 */
package com.midevia.ecdplatform.appandroid.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;

public class TestScrollingActivity extends BaseActivity {

    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Display width in pixels, set in onCreate; the listener measures the right-edge gap against
     * it.
     */
    private int screenWidth;
    // 左侧Item的宽度
    private int sideItemWidth;
    // 中间Item的宽度
    private int centerItemWidth;

    @BindView(R.id.rv_name)
    RecyclerView mRecycleView;

    private RecyclerView.OnScrollListener scaleScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                // Each item root must be a RelativeLayout whose child at index 1 is a TextView, as
                // the casts below require.
                RelativeLayout rootView = (RelativeLayout) child;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rootView.getLayoutParams(); // 获取布局参数
                lp.rightMargin = 5; // 设置右边距
                lp.height = 200; // 设置高度
                int mChildLeft  = rootView.getLeft();
                // Gap between the child's right edge and the screen's right edge; both gaps are
                // non-negative only when the child is fully on screen.
                int mChildRight = screenWidth - rootView.getRight();
                float percent = 0;
                // 各个子Item在屏幕中的位置
                if (mChildLeft >= 0 && mChildRight >= 0) {
                    // Ratio of the smaller gap to the larger one: 1 when the child is centred,
                    // falling toward 0 near an edge, and left at 0 for a partly off-screen child.
                    // For example, gaps of 100 and 400 give 0.25.
                    percent = (float)Math.min(mChildLeft, mChildRight) / Math.max(mChildLeft, mChildRight);
                }
                // Vertical scale runs from 0.95 at percent 0 to about 1.15 at percent 1; a percent
                // of 0.25 gives 1.0.
                float mScale = 0.95f + 0.19999999f * Math.abs(percent);
                // 计算改变后Item的宽度
                int mItemWidth = (int) (sideItemWidth + Math.abs(percent) * (centerItemWidth - sideItemWidth));
                lp.width = mItemWidth;
                // Writing the modified params back is what makes the new width and height take
                // effect.
                child.setLayoutParams(lp);
                child.setScaleY(mScale);
                // The title turns blue once the nearer gap exceeds a third of the farther one, and
                // is black otherwise.
                if (percent > 0.33333334f) {
                    TextView title = (TextView) rootView.getChildAt(1);
                    title.setTextColor(Color.BLUE);
                } else {
                    TextView title = (TextView) rootView.getChildAt(1);
                    title.setTextColor(Color.BLACK);
                }
            }
        }
    };

    // 初始化状态栏
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // 初始化沉浸式
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.header);
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.test_scrolling_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Two side slots of 28% each leave 44% for the centre item, so one centre item and two
        // side items fill the width.
        sideItemWidth = (int) (screenWidth * 0.28f);
        centerItemWidth = screenWidth - 2 * sideItemWidth;

        // Fixed data: "name -1" through "name -3".
        String[] data = new String[3];
        for (int i = 0; i < 3; i++) {
            data[i] = "name -" + (i+1);
        }

        adapter = new NameAdapter(data);
        mRecycleView.setAdapter(adapter);
        mRecycleView.addOnScrollListener(scaleScrollListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private String[] texts;

        public NameAdapter(String[] texts) {
            this.texts = texts;
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.icon);
            TextView textView = (TextView) holder.itemView.findViewById(R.id.name);
            imageView.setImageResource(R.drawable.test);
            textView.setText(texts[position]);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the layout root's own size attributes are not applied;
            // RecyclerView gives the view default params when it adds it, and the scroll listener
            // later sets width and height on those.
            View view = LayoutInflater.from(TestScrollingActivity.this).inflate(R.layout.app_test_item, null);

            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // onBindViewHolder looks its views up again on every bind.
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
            };
            return viewHolder;
        }
    }
}
