/*
 * Wraps Glide to load images into ImageViews with preset error images and transforms. The instance
 * methods pair up: setRoundedCorners builds RequestOptions that setGlide then applies to a
 * fit-center request. The static methods each fix one combination of center crop, rounded corners,
 * circle crop, placeholder and caching. Their shorter overloads delegate to them with set radii
 * and error images.
 */
package com.welvetra.mall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welvetra.mall.R;

/**
 * 图片异步加载框架
 */
public class MyGlide {
    private static MyGlide sMyGlide=null;
    public static MyGlide getInstance(){//单例模式
        if(sMyGlide==null){
            sMyGlide=new MyGlide();
        }
        return sMyGlide;
    }


    /**
     * 创建Glide配置对象
     * @param radius 图片圆角
     * @param type 圆角类型
     */
    public RequestOptions setRoundedCorners(int radius,RoundedCornersTransformation.CornerType  type){
        // Uses no margin and FIT_CENTER scaling.
        return setRoundedCorners(radius, 0, type, RoundedCornersTransformation.ScaleType.FIT_CENTER);

    }

    /**
     * 自定义配置对象，圆角不大于0时裁剪为圆形
     * @param radius 图片圆角
     * @param margin 边框间距
     * @param type 圆角类型
     * @param scaleType 缩放类型
     */
    public RequestOptions setRoundedCorners(int radius,int margin,RoundedCornersTransformation.CornerType  type,RoundedCornersTransformation.ScaleType scaleType){
        // A positive radius gives a rounded-corner transform, and zero or below gives a circle
        // crop. The disk and memory cache settings are chained onto circleCropTransform only, so
        // they apply in the circle case and not to the rounded one.
        return radius>0 ? RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius,margin ,type,scaleType)) :
                RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//设置为不使用磁盘缓存
                        .skipMemoryCache(false) ;  //使用内存缓存
    }

    /**
     * 使用Glide加载网络图片
     * @param options 配置对象
     */
    public void setGlide(Context context, String url, ImageView image, RequestOptions options){
        // -1 makes the five-argument form fall back to product_img_error.
        setGlide(context, url, image, -1, options);

    }
    /**
     * 使用Glide加载网络图片
     * @param error_img 错误图片
     * @param options 配置对象
     */
    public void setGlide(Context context, String url, ImageView image, int error_img, RequestOptions options){
        RequestBuilder<Drawable> requestBuilder= Glide.with(context)
                .load(url)
                //异常图
                .error(error_img<=0?R.mipmap.product_img_error:error_img)
                .fitCenter();

        requestBuilder
                .apply(options)
                //输入到的对象
                .into(image);
    }



    /**
     * 使用Glide加载网络图片
     * centerCrop() 让图片充满画框
     */
    public static void GlideRounded(Context context, Object o, ImageView imageview,int error_img,int radius){

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
        // fills the view; in the other order, cropping after rounding would cut the rounded
        // corners off.
        Glide.with(context)
                .load(o)
                .error(error_img<=0?R.mipmap.ic_launcher:error_img)
                //这里用centerCrop 加载的图片从中间开始可能有变型。
                .transform(
                        new CenterCrop(),//充满imageview
                        new RoundedCorners(radius)//圆角
                )
                .into(imageview);
    }
    public static void Glide(Context context, Object o, ImageView imageview,boolean isWH){
        // true crops the image to fill the view and false keeps the whole image; both use a radius
        // of 1 and the launcher icon on error.
        if (isWH==true){
            //图片充满
            GlideRounded(context,  o,  imageview, -1, 1);
        }else {
            //图片平铺，适合网格布局
            GlideNoCenterCrop(context,  o,  imageview, -1, 1);
        }
    }
    /**
     * 使用Glide加载网络图片
     */
    public static void Glide(Context context, Object o, ImageView imageview){
        GlideRounded( context,  o,  imageview, -1, 1);
    }
    /**
     * 使用Glide加载网络图片
     */
    public static void GlideRounded(Context context, Object o, ImageView imageview){
        // Same crop-and-round load, but with a radius of 20.
        GlideRounded( context,  o,  imageview, -1, 20);
    }
    /**
     * 使用Glide加载网络图片，不裁剪
     */
    public static void GlideNoCenterCrop(Context context, Object o, ImageView imageview,int error_img,int radius){

        Glide.with(context)
                .load(o)
                .error(error_img<=0?R.mipmap.ic_launcher:error_img)
                //不执行重量级转换的动画
                .dontAnimate()
                //上一次成功加载的图片实例
                .placeholder(imageview.getDrawable())

                .transform(
                        new RoundedCorners(radius)//圆角
                )


                .into(imageview);


    }

    /**
     * 使用Glide加载网络图片
     */
    public static void GlideRequest(Context context, Object o, ImageView imageview){
        // Falls back to t_img1 on error.
        GlideRequest( context,  o,  imageview, R.mipmap.t_img1);
    }
    /**
     * 使用Glide加载网络图片
     * RequestBuilder的apply方法设置通用配置参数
     */
    public static void GlideRequest(Context context, Object o, ImageView imageview, int error_img){
        // error_img is used as given, without the <=0 fallback of the other loaders.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(o).error(error_img);
        new RequestOptions();
        requestBuilder.apply(RequestOptions.circleCropTransform()).into(imageview);
    }

    /***
     * endvelopes type
     */
    public static void GlideRedEnvelopes(Context context, Object o,ImageView imageview,int error_img){
        Glide.with(context).load(o)//图片地址
                .error(error_img)//错误图片地址
                .dontAnimate()//不使用动画
                .placeholder(imageview.getDrawable())
                .into(imageview);//显示图片对象
    }
    public static void GlideRedEnvelopesDownsample(Context context, Object o, ImageView imageview, int error_img){
        // ALL caches both the source data and the transformed result, and FIT_CENTER downsampling
        // decodes the image at a size that fits the view.
        Glide.with(context).load(o)//图片地址
                //DiskCacheStrategy一共有5种：
                //DiskCacheStrategy.NONE：表示不缓存任何内容。
                //DiskCacheStrategy.DATA:表示只缓存原始图片。
                //DiskCacheStrategy.RESOURCE:表示只缓存转换过后的图片。
                // 默认设置是DiskCacheStrategy.AUTOMATIC,表示智能策略。
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //设置采样因子：CENTER_OUTSIDE,FIT_CENTER
                .downsample(DownsampleStrategy.FIT_CENTER)
                .into(imageview);//显示图片对象
    }
}
