/*
 * Base for the app's fragments. It inflates and binds the subclass layout, and once the activity
 * exists it sets context and the cached user before calling initViews, initListeners and initData
 * in that order. Around that lifecycle it keeps a static list of live instances and registers with
 * the event bus on start. It pairs the analytics session calls in onResume and onPause. In
 * onDestroy it unbinds views, unregisters and cancels every Rx subscription passed to
 * setHelperListener. The other methods are helpers for subclasses: progress HUD, opening
 * activities and the web page, analytics events, runtime permissions with a settings fallback, and
 * refreshing the user profile from the server.
 */
package com.midevia.ecdplatform.appandroid.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.midevia.ecdplatform.appandroid.bean.UserInfoBean;
import com.midevia.ecdplatform.appandroid.bean.WebBean;
import com.midevia.ecdplatform.appandroid.callback.ResultCallback;
import com.midevia.ecdplatform.appandroid.httpservice.UserApiService;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse;
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber;
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle;
import com.midevia.ecdplatform.appandroid.httpservice.net.RetrofitClientUtils;
import com.midevia.ecdplatform.appandroid.ui.activity.WebViewActivity;
import com.midevia.ecdplatform.appandroid.util.GsonUtil;
import com.midevia.ecdplatform.appandroid.util.ProgressDialogUtil;
import com.midevia.ecdplatform.appandroid.util.RxJavaUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Bus instance that onDestroy checks with isRegistered and unregisters from.
     */
    protected final EventBus eventBus = EcdApplication.eventBus;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy; it stays null if the view
     * was never created, hence the null check there.
     */
    private Unbinder unbinder;

    /**
     * Created lazily by the first non-null setHelperListener call, so it stays null when no
     * subscription was ever added; onDestroy unsubscribes everything it holds at once.
     */
    private CompositeSubscription helper;

    /**
     * Inflated view, which onActivityCreated passes to initViews.
     */
    protected View rootView;

    /**
     * One map reused for every analytics event; each tracking method clears it first, so it only
     * ever holds the keys of the latest event.
     */
    private HashMap<String, Object> eventParams;

    /**
     * Host activity, assigned in onActivityCreated; it is null before then, and the tracking,
     * permission-dialog and request-error code all read it.
     */
    public Context context;

    /**
     * Static list shared by every instance of every subclass: each fragment adds itself in
     * onCreate and removes itself in onDestroy, so it holds the fragments created and not yet
     * destroyed.
     */
    public static List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Loaded from the "User" preferences entry in onActivityCreated and replaced by
     * requestUserInfo2 after a successful response.
     */
    public UserInfoBean userInfo;

    public int position;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the activity's inflater with no parent view, then binds the annotated
        // fields to the views inside it.
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(),null);
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.add(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Context and userInfo are set before the three hooks run, so subclass code in initViews,
        // initListeners and initData can rely on both already being assigned.
        context = getActivity();
        userInfo = (UserInfoBean) SharedPrefsUtil.readObject("User");
        initViews(rootView);
        initListeners();
        initData();
    }


    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();

    /**
     * First hook, called with the already bound root view.
     */
    protected abstract void initViews(View rootView);

    /**
     * Last hook, called after views and listeners are set up.
     */
    protected abstract void initData();

    /**
     * Second hook, called between initViews and initData.
     */
    protected abstract void initListeners();


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment returns to the foreground, and EventBus
        // rejects registering the same subscriber twice, so registration is skipped once done. The
        // empty onMessageEvent subscriber lets register succeed even for subclasses that declare
        // no @Subscribe method of their own.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics library can time each visible
        // session.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragments.remove(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
        if (helper != null) {
            // Unsubscribing the composite also marks it unsubscribed, so any subscription added
            // afterwards through setHelperListener is unsubscribed as soon as it is added.
            helper.unsubscribe();
        }
    }

    /**
     * @describe
     * 接收eventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }
    /**
     * The HUD is held by ProgressDialogUtil rather than by this fragment, so dismissHud closes
     * whichever HUD it is currently showing.
     */
    protected void showHud(String msg, Context context, boolean onCancel) {
        ProgressDialogUtil.showHUD(msg, context, onCancel);
    }

    public void showLoading(Context context) {
        // Loading spinner: empty message, with false passed for the onCancel flag.
        showHud("",context, false);
    }

    public void dismissHud() {
        ProgressDialogUtil.closeHUD();
    }

    /**
     * @describe 跳转H5页面
     */
    public void openWebView(String showNav, String titleText, String URL, String leftIcon, String bgColor, String textColor, String rightIcon,
                            String rightText) {
        // Packs all eight strings unchanged into a WebBean and sends it as a JSON string under the
        // "webBean" extra, which the receiving activity must parse back from that same key. URL is
        // the third parameter but is set last, and has no effect on the other fields.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        WebBean webBean = new WebBean();
        webBean.setShowNav(showNav);
        webBean.setTitleText(titleText);
        webBean.setLeftIcon(leftIcon);
        webBean.setBgColor(bgColor);
        webBean.setTextColor(textColor);
        webBean.setRightIcon(rightIcon);
        webBean.setRightText(rightText);
        webBean.setURL(URL);
        intent.putExtra("webBean", GsonUtil.getInstance().toJson(webBean));
        startActivity(intent);
    }


    /**
     * @describe 按钮点击统计
     */
    public void trackButtonClick(String buttonName) {
        // Sends event "app_event_click" with the single key app_button; it uses the context field,
        // which is only assigned once onActivityCreated has run.
        if (eventParams == null)
            eventParams = new HashMap<>();
        else
            eventParams.clear();
        eventParams.put("app_button", buttonName);
        MobclickAgent.onEventObject(context, "app_event_click", eventParams);
    }

    /**
     * @param id
     * @param name
     * @describe 浏览内容统计
     */
    public void trackContentBrowse(String id, String name) {
        // A null or empty id sends nothing; name is sent under the content_type key.
        if (TextUtils.isEmpty(id))
            return;
        if (eventParams == null)
            eventParams = new HashMap<>();
        else
            eventParams.clear();
        eventParams.put("content_id", id);
        eventParams.put("content_type", name);
        MobclickAgent.onEventObject(context, "app_content_browse", eventParams);
    }




    public void setHelperListener(Subscription listener){
        // Null subscriptions are ignored, so the composite is only created once there is something
        // to track.
        if(listener == null)
            return;
        if(helper == null)
            helper = new CompositeSubscription();
        helper.add(listener);
    }


    protected void requestPermissions(final int requestCode, String... permissions) {
        // When every requested permission is already held, onPermissionGranted runs synchronously
        // with no prompt. Otherwise the runtime request runs asynchronously and ends in either
        // onPermissionsGranted or onPermissionsDenied.
        if (AndPermission.hasPermissions(this, permissions)) {
            onPermissionGranted(requestCode);
        } else {
            AndPermission.with(this)
                    .runtime().permission(permissions)
                    .onGranted((List<String> permissions1) -> {onPermissionsGranted(requestCode,permissions1);})
                    .onDenied(permissions1 -> {onPermissionsDenied(permissions1);}).start();
        }
    }

    /**
     * The permission granted.
     *
     * @param requestCode The request code.
     */
    protected void onPermissionGranted(int requestCode) {
        // Do something when permission has been granted.
    }

    private void onPermissionsGranted(int requestCode, List<String> permissions) {
        // Drops the list of granted names and forwards only the request code, so both grant paths
        // reach the same hook.
        onPermissionGranted(requestCode);
    }

    private void onPermissionsDenied(List<String> permissions) {
        // User rejected, out of prompt, you can open the setting page.
        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
            showSettingDialog(context, permissions);
        }
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // Turns the permission names into readable text and joins them one per line into the
        // message string; setCancelable(false) means the user must press one of the two buttons to
        // close the dialog.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));
        new android.app.AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting,
                        (dialog, which) -> {onSettingClick(dialog,which);}
                        )
                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> {onDialogCancel(dialog,which);}).show();
    }

    private void onSettingClick(DialogInterface dialog, int which) {
        openAppSettings();
    }

    /**
     * The negative button only closes the dialog.
     */
    private static void onDialogCancel(DialogInterface dialog, int which) {

    }

    private void openAppSettings() {
         // Request code 200 is the same value that onActivityResult checks before calling
         // onSettingReturn.
         AndPermission.with(this).runtime().setting().start(200);
    }

    /**
     * The Setting return.
     */
    protected void onSettingReturn() {}


    public void requestUserInfo2(ResultCallback callback) {
        // Fetches the profile with the schedulers from RxJavaUtil. The subscription returned by
        // subscribe is not passed to setHelperListener.
        RetrofitClientUtils.createService(UserApiService.class)
                .requestUserInfo()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // BaseSubscriber hands over an untyped Object, so the response is cast
                        // here to the user-info response type.
                        handleResponse((BaseResponse<UserInfoBean, Object>) o);
                    }

                    public void handleResponse(BaseResponse<UserInfoBean, Object> response) {
                        super.onNext(response);
                        // Success needs all three conditions: a non-null response, isOk() true and
                        // non-null data. A null response reports an empty message; otherwise the
                        // server's msg is used.
                        if (response != null && response.isOk() && response.getData()!=null){
                            userInfo = response.getData();
                            // The host's copy is only updated when the host is a BaseActivity.
                            if (getActivity()!=null && getActivity() instanceof BaseActivity){
                                ((BaseActivity) getActivity()).user = response.getData();
                            }
                            // Persisting under "User" lets later fragments load the refreshed
                            // profile in their own onActivityCreated.
                            SharedPrefsUtil.saveObject("User",userInfo);
                            if (callback != null) {
                                callback.successCallback(userInfo);
                            }
                        } else {
                            if (callback != null) {
                                if (response != null)
                                    callback.errorCallback(new Exception(response.getMsg()));
                                else
                                    callback.errorCallback(new Exception(""));
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        if (callback != null) {
                            // Transport failures report a fixed localized message, not the
                            // underlying exception.
                            callback.errorCallback(new Exception(context.getString(R.string.http_request_fail)));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 only comes from openAppSettings, so other request codes leave onSettingReturn
        // uncalled.
        if (requestCode == 200) {
            onSettingReturn();
        }
    }


    protected void openActivityForResult(Class<?> cls,int requestCode){
        Intent intent = new Intent(getActivity(), cls);
        startActivityForResult(intent,requestCode);

    }

    protected void openActivity(Class<?> cls){
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);

    }
    protected void openActivity(Class<?> cls, Bundle bundle){
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle simply starts the activity with no extras.
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    protected void openActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);

    }


    /**
     * Hook that returns false unless a subclass overrides it.
     */
    public boolean onBackPressed(){
        return false;
    }

    public void onRetry(){


    }

    public void onReload(){


    }

}
