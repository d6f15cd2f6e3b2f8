/*
 * Loads images into an ImageView through Glide, either from an Android resource id or from a path
 * or URL string, and either as is or center-cropped and rounded by a corner radius. getInstance
 * hands out one shared instance. Each load method builds a fresh request from its target view and
 * shares no state with the others, so they can be called in any order.
 */
package com.midevia.ecdplatform.appandroid.util.SSJUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/*
* 描述:Glide图片框架工具类
*/
public class GlidUtils
{
    /**
     * One shared instance; every getInstance call replaces the static application context, and each
     * load is bound to the lifecycle of its target view.
     */
    private static GlidUtils glidUtils;
    private static Context context;
    public static synchronized GlidUtils getInstance(Context c)
    {
        if(glidUtils == null)
        {
            glidUtils = new GlidUtils();
        }
        // The application context is kept instead of c, so the static field never holds on to an
        // Activity passed in; c must not be null.
        context = c.getApplicationContext();
        return glidUtils;
    }

    /**
     * 加载本地图片
     */
    public void LocalImage(int resId, ImageView imageview)
    {
        // Boxing the id picks Glide's load(Integer) overload, which resolves it as a resource id.
        Glide.with(imageview).asDrawable().load(Integer.valueOf(resId)).into(imageview);
    }

    /**
     * 网络加载图片
     */
    public void HttpImage(String imagePath, ImageView imageview)
    {
        Glide.with(imageview).asDrawable().load(imagePath).into(imageview);
    }

    /**
     * 加载本地图片-圆角
     */
    public void LocalImageRadios(int radios, int resId, ImageView imageview)
    {
        // The radius is in pixels. CenterCrop is listed first, so the image is cropped to the view
        // before its corners are cut.
        RoundedCorners mTransformation = new RoundedCorners(radios);
        // Both caches are off here, so every call decodes and transforms the resource again.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),mTransformation)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(imageview).asDrawable().load(Integer.valueOf(resId)).apply(options).into(imageview);
    }

    /**
     * 加载网络图片-圆角
     */
    public void HttpImageRadios(int radios, String imagePath, ImageView imageview)
    {
        RoundedCorners mTransformation = new RoundedCorners(radios);
        // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on disk.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),mTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        ((RequestBuilder) Glide.with(imageview).load(imagePath).skipMemoryCache(true)).apply(options).into(imageview);
    }

    /**
     * 加载网络图片-圆角
     */
    public void HttpImageRadiosNormal(int radios, String imagePath, ImageView imageview)
    {
        RoundedCorners mTransformation = new RoundedCorners(radios);
        // Only RoundedCorners is given, so the whole image is rounded without the center crop used
        // in the method above.
        RequestOptions options = new RequestOptions().transform(new Transformation[]{mTransformation})
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        ((RequestBuilder) Glide.with(imageview).load(imagePath).skipMemoryCache(true)).apply(options).into(imageview);
    }
}
