/*
 * Static bitmap helpers: size a JPEG-style quality percentage against a byte limit, pick a
 * power-of-two inSampleSize, build a base64 data URI, and decode a downsampled bitmap from a
 * content Uri. getBitmap and decodeThumbBitmapForFile both decode twice, first bounds only and
 * then pixels, using calculateInSampleSize in between.
 */
package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.FileDescriptor;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns a 1 to 100 percentage so that a bitmap of length bytes fits maxlength. For example,
     * 400000 bytes with a 100000 limit gives 100 * 0.25 = 25. When length is at most the limit, or
     * is not positive, the result stays 100.
     */
    public static int calculateBitmapSizeScale(Bitmap bitmap, int maxlength) {
        int size = 100;
        try {
            int length = 0;
            // Picks the byte count the running API level supports; the fallback is rowBytes times
            // height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                length = bitmap.getAllocationByteCount();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                length = bitmap.getByteCount();
            } else {
                length = bitmap.getRowBytes() * bitmap.getHeight();
            }
            if (length > 0)
                if (length > maxlength) size = (int) (100 * ((float) (maxlength) / length));
            // A very small ratio truncates to 0, which is raised to 1; an exception returns
            // whatever size held at that point.
            if (size == 0) size = 1;
        } catch (Exception ex) {

        }
        return size;
    }


    /**
     * BitmapFactory.Options里面有个inSampleSize，
     * 这个属性就是对图片采样，即将图片弄成原来的几分之一来进行压缩。
     * 但这是不怎么准确的，有时候需要再手动进行压缩，
     * 通过Bitmap的compress方法
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles while both halved sides still exceed the request. For example, a 1000x2000 image
        // with a 240x320 request gives halves 500 and 1000: factor 2 gives 250 and 500, which are
        // still larger, so it becomes 4; at 4 the height check fails, so 4 is returned.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 根据参数返回缩放比例，计算bitmap
     */
    private Bitmap decodeThumbBitmapForFile(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //表示只解码图片的大小，而不将图像分配给bitmap, 您可以将其设置为true
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        //设置完options后，将其设回false。
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String getBitMapBase64(byte[] imgByte, String ext) {
        // Base64.DEFAULT wraps lines, so the URI may contain newlines.
        return "data:image/" + ext + ";base64," + Base64.encodeToString(imgByte, Base64.DEFAULT);
    }

    public static Bitmap getBitmap(Context context, Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            //contentResolver 读取uri文件
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (IOException e) {
            // An unopenable Uri yields null rather than an exception.
            return null;
        }

        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        options.inSampleSize = calculateInSampleSize(options, 240, 320);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        // RGB_565 takes 2 bytes per pixel instead of 4, on top of sampling toward 240x320.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            // The decoded bitmap does not depend on the descriptor.
        }
        return bitmap;
    }
}
