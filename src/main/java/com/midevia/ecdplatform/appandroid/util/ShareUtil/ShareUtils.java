package com.midevia.ecdplatform.appandroid.util.ShareUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midevia.ecdplatform.appandroid.application.EcdApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page, an image or a text to a WeChat chat (shareWechat) or to Moments (sharepyq).
 */
public class ShareUtils {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final int THUMB_SIZE = 150;

    /**
     * A web page; the thumbnail is thumb, or the picture at thumbPath when thumb is null.
     */
    public static void shareWechat(String title, String url, String description, String thumbPath, Bitmap thumb) {
        shareWeb(title, url, description, thumbPath, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public static void sharepyq(String title, String url, String description, String thumbPath, Bitmap thumb) {
        shareWeb(title, url, description, thumbPath, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareWechat(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public static void sharepyq(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareWechat(String text) {
        shareText(text, SendMessageToWX.Req.WXSceneSession);
    }

    public static void sharepyq(String text) {
        shareText(text, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWeb(String title, String url, String description, String thumbPath, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb == null && thumbPath != null) {
            thumb = BitmapFactory.decodeFile(thumbPath);
        }
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        send("webpage", msg, scene);
    }

    private static void shareImage(Bitmap bitmap, int scene) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send("img", msg, scene);
    }

    private static void shareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send("text", msg, scene);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(EcdApplication.getInstance(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /** A small JPEG of the picture, within WeChat's 32 KB thumbnail limit. */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10);
        return out.toByteArray();
    }
}
