package com.midevia.ecdplatform.appandroid.util.SSJUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e.h;
import com.bumptech.glide.load.a.j;
import com.bumptech.glide.load.c.a.i;
import com.bumptech.glide.load.c.a.y;
import com.bumptech.glide.load.n;

/*
* 描述:Glide图片框架工具类
*/
public class GlidUtils
{
    /**
     * One shared instance; every getInstance call replaces the static context, so each load uses
     * the context passed most recently by any caller.
     */
    private static GlidUtils glidUtils;
    private static Context context;
    public static synchronized GlidUtils getInstance(Context c)
    {
        if(glidUtils == null)
        {
            glidUtils = new GlidUtils();
        }
        // This runs even when the instance already exists, so a later caller's context replaces an
        // earlier one.
        context = c;
        return glidUtils;
    }

    /**
     * 加载本地图片
     */
    public void LocalImage(int resId, ImageView imageview)
    {
        b_2.b(context).h().a(Integer.valueOf(resId)).a(imageview);
    }

    /**
     * 网络加载图片
     */
    public void HttpImage(String imagePath, ImageView imageview)
    {
        b_2.b(context).h().a(imagePath).a(imageview);
    }

    /**
     * 加载本地图片-圆角
     */
    public void LocalImageRadios(int radios, int resId, ImageView imageview)
    {
        // The radius value is passed through unchanged; nothing here checks it against zero or
        // negative values.
        y mTransformation = new y(radios);
        h options = new h().a(new i(),mTransformation)
                .a(j.b).b(true);
        b_2.b(context).h().a(Integer.valueOf(resId)).a(options).a(imageview);
    }

    /**
     * 加载网络图片-圆角
     */
    public void HttpImageRadios(int radios, String imagePath, ImageView imageview)
    {
        y mTransformation = new y(radios);
        h options = new h().a(new i(),mTransformation)
                .a(j.a).b(false);
        ((com.bumptech.glide.i) b_2.b(context).a(imagePath).b(true)).a(options).a(imageview);
    }

    /**
     * 加载网络图片-圆角
     */
    public void HttpImageRadiosNormal(int radios, String imagePath, ImageView imageview)
    {
        y mTransformation = new y(radios);
        h options = new h().a(new n[]{mTransformation})
                .a(j.a).b(false);
        ((com.bumptech.glide.i) b_2.b(context).a(imagePath).b(true)).a(options).a(imageview);
    }
}
