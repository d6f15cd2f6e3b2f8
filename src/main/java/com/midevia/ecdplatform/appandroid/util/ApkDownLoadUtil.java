package com.midevia.ecdplatform.appandroid.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.midevia.ecdplatform.appandroid.weight.dialog.CommonDialog;

/**
 * Offers a new app version, downloads its apk with the system's download manager and opens the
 * installer when the download is done.
 */
public class ApkDownLoadUtil {
    private final Context context;

    private ApkDownLoadUtil(Context context) {
        this.context = context;
    }

    public static ApkDownLoadUtil build(Context context) {
        return new ApkDownLoadUtil(context);
    }

    /**
     * flag "1": the user may put the update off; "2": the update is required.
     */
    public void showUpdateDialog(final String appUrl, String desc, String flag) {
        final CommonDialog dialog = "1".equals(flag)
                ? CommonDialog.newInstance("版本升级提示", desc, "取消", "确定")
                : CommonDialog.newInstanceCancelable("版本升级提示", desc, "确定", false);
        dialog.setCancelListener(view -> dialog.dismiss());
        dialog.setConfirmListener(view -> {
            if (dialog.cancelable) dialog.dismiss();
            downApkFile(appUrl, context);
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    public void downApkFile(String url, Context context) {
        final Context app = context.getApplicationContext();
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(url.substring(url.lastIndexOf('/') + 1));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = manager.enqueue(request);
        ToastUtils.shortToast(app, "正在下载新版本");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    ToastUtils.shortToast(app, "下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }
}
