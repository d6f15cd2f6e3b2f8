/*
 * Lets the user pick one self-test answer in a two-column grid that does not scroll, sends
 * positions 0 to 3 as letters A to D, and closes once the request returns a response. back(), the
 * system back key and the ib_back button all refuse to leave with a toast while the adapter has no
 * selected position. A "selectPosition" extra preselects an answer, which also allows leaving
 * without submitting.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.adapter2.SelectAdapter;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;

public class sprotChanHouTestActivity extends BaseActivity implements SelectAdapter.OnSelectListener {
    /**
     * The adapter holds the selected position, where -1 means none. That value gates every way of
     * leaving the screen.
     */
    private SelectAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void initData() {
        initViews();
        setTitleText("腹直肌分离测试");
        recyclerView = findViewById(R.id.rec_listview);
        // Two vertical columns. canScrollVertically returns false, so the list itself never
        // scrolls.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The adapter receives this activity, which implements OnSelectListener.
        adapter = new SelectAdapter(this);
        recyclerView.setAdapter(adapter);
        // The default of -1 applies when the extra is absent. Any other value, for example 2,
        // preselects that position.
        int intExtra = this.getIntent().getIntExtra("selectPosition", -1);
        if (intExtra != -1) {
            adapter.setSelectedPosition(intExtra);
        }
        // This button applies the same selection check as back() and onBackPressed().
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activty_chanhou_test;
    }

    @Override
    protected void back() {
        // Without a selection the screen stays open and only a toast is shown.
        if (adapter.getSelectedPosition() == -1) {
            ToastUtils.show("请选择自测情况");
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same gate as back(). Only with a selection does the default back handling run.
        if (adapter.getSelectedPosition() == -1) {
            ToastUtils.show("请选择自测情况");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onSelected(int position) {
        // The selection is set before submitting, so leaving is allowed even if the request later
        // fails. A position outside 0 to 3 is selected but nothing is submitted.
        adapter.setSelectedPosition(position);
        switch (position) {
            case 0:
                submitSelfTest("A");
                break;
            case 1:
                submitSelfTest("B");
                break;
            case 2:
                submitSelfTest("C");
                break;
            case 3:
                submitSelfTest("D");
                break;
        }
    }

    private void submitSelfTest(String answer) {
        // Sends the single answer letter through upCeShi.
        addSubscription(RetrofitClientUtils.createService(UserApiService.class)
                .upCeShi(answer).compose(RxJavaUtil.<BaseResponse<Object, Object>>applySchedulers())
                .subscribe(new BaseSubscriber(sprotChanHouTestActivity.this) {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object, Object>) o);
                    }

                    // On error the failure is shown and the screen stays open.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.show("提交失败，请重试");
                    }

                    public void handleResponse(BaseResponse<Object, Object> response) {
                        // The response goes to super.onNext first. finish then runs without
                        // checking isOk, so any delivered response closes the screen.
                        super.onNext(response);
                        sprotChanHouTestActivity.this.finish();
                    }
                }));
    }
}
