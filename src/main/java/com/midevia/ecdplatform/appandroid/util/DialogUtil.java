/*
 * Opens image viewing and image acquisition flows for an activity. There is a single-image
 * preview, a bottom popup offering album picking, camera capture or cancel, and a variant that
 * goes straight to the picker or the camera. Both acquisition methods build a timestamped .jpg
 * path under the pictures directory, keep it in the shared static imagePath and return it. The
 * caller can later read the photo the camera writes there when its activity gets request code 100.
 * Camera intents pass the file as a FileProvider content URI on API 24 and above and as a plain
 * file URI below.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.umeng.commonsdk.statistics.common.MLog;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.config.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class DialogUtil {

    /**
     * Holds the last capture path built by either showPhotoPopupWindow. The popup's camera
     * listener reads this field when clicked, not when the popup is built, so a later call
     * replaces the path that an earlier popup's camera button will use.
     */
    private static String imagePath;

    /**
     * Wraps imgName in a one-element list so the preview opens on index 0, with the delete button
     * hidden.
     */
    public static void showLookImageDialog(String imgName, Activity activity) {

        ArrayList<String> all = new ArrayList<>();
        all.add(imgName);

        PhotoPreview.builder()
                .setPhotos(all)
                .setCurrentItem(0)
                .setShowDeleteButton(false)
                .start(activity);
    }

    /**
     * 显示图片弹出窗口
     */
    public static String showPhotoPopupWindow(LayoutInflater inflater, Activity activity, int limitImageAlbum, ArrayList<String> selectShowImageList, View parent, boolean isDialog) {

        // Makes sure the pictures directory exists before the file name is appended, so the camera
        // has a parent directory to write into.
        imagePath = StoragePaths.picturesDir;
        File fileIma = new File(imagePath);
        if (!fileIma.exists()) {
            fileIma.mkdirs();
        }
        // The name is the current time formatted to the second, so two calls within the same
        // second give the same path.
        imagePath = imagePath + File.separator + DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss") + ".jpg";

        final View view = inflater.inflate(R.layout.photograph_pop, null);

        // 按钮
        TextView xqTv = (TextView) view.findViewById(R.id.tv_pp_xchq);
        TextView pzTv = (TextView) view.findViewById(R.id.tv_pp_pzhq);
        TextView qxTv = (TextView) view.findViewById(R.id.tv_pp_qx);

        // 创建一个PopuWidow对象
        final PopupWindow photoPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An outside-touchable, focusable popup with a background drawable is closed by touches
        // outside it as well as by its own buttons.
        photoPop.setOutsideTouchable(true);
        photoPop.setBackgroundDrawable(new BitmapDrawable());
        photoPop.setTouchable(true);
        photoPop.setFocusable(true);
        // In dialog mode the activity window is dimmed to 0.5 alpha. The dismiss listener sets
        // alpha back to 1, so each way of closing the popup restores full brightness.
        if (isDialog) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.5f;
            activity.getWindow().setAttributes(params);
            photoPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
            });
        }
        photoPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photoPop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // The album button opens the picker with up to limitImageAlbum photos, a camera tile and
        // selectShowImageList preselected; the picker returns its result to the activity.
        xqTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 获取相册点击事件
                PhotoPicker.builder().setPhotoCount(limitImageAlbum)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectShowImageList).start(activity);
                photoPop.dismiss();
            }
        });

        // The camera button first creates the empty target file if needed, then launches capture
        // into it.
        pzTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 调用拍照事件
                photoPop.dismiss();
                File imgFile = new File(imagePath);
                if (!imgFile.exists()) {
                    try {
                        // A failure here is only printed; the capture intent is still sent.
                        imgFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                Uri imgUri;
                // Plain file URIs can't be handed to other apps from API 24 on, so the file goes
                // through the FileProvider whose authority is the package name plus ".provider".
                if (Build.VERSION.SDK_INT >= 24) { //如果是7.0
                    imgUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imgFile);
                } else {
                    imgUri = Uri.fromFile(imgFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                // The activity's onActivityResult must match request code 100 to know a photo was
                // written to the returned path.
                activity.startActivityForResult(intent, 100);
                MLog.i("图片存储路径:" + imagePath);
            }
        });

        qxTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 取消按钮点击事件
                photoPop.dismiss();
            }
        });

        // Returned as soon as the popup is shown, before any button is pressed; the file exists
        // only once the camera button has been tapped.
        return imagePath;
    }


    /**
     * 显示图片弹出窗口
     */
    public static String showPhotoPopupWindow(Activity activity, int limitImageAlbum, ArrayList<String> selectShowImageList) {
        imagePath = StoragePaths.picturesDir;
        File fileIma = new File(imagePath);
        if (!fileIma.exists()) {
            fileIma.mkdirs();
        }
        imagePath = imagePath + File.separator + DateTimeUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss") + ".jpg";

        // Unlike the popup variant, the empty file is created up front, even when the picker
        // branch is taken.
        File imgFile=new File(imagePath);
        if (!imgFile.exists()){
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // With a non-empty selection, the picker opens with those images preselected; null or
        // empty opens the camera directly.
        if(selectShowImageList != null && selectShowImageList.size() > 0) {

            PhotoPicker.builder().setPhotoCount(limitImageAlbum)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(selectShowImageList).start(activity);

        } else {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            Uri imgUri;
            if (Build.VERSION.SDK_INT >= 24) { //如果是7.0
                imgUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imgFile);
            } else {
                imgUri = Uri.fromFile(imgFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            activity.startActivityForResult(intent, 100);

            MLog.i("图片存储路径:" + imagePath);

        }


        // The path is returned in both branches, including the picker branch, where the camera
        // does not write to it.
        return imagePath;
    }
}
