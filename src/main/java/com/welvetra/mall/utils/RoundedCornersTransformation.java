package com.welvetra.mall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角转换：scales the image as its ScaleType says, then rounds the corners that its
 * CornerType names. The margin leaves a transparent border of that many pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.welvetra.mall.utils.RoundedCornersTransformation." + VERSION;

    /**
     * 圆角类型
     */
    public enum CornerType {
        /**
         * 只设置左上角和右上角的弧度
         */
        TOP
    }

    /**
     * 缩放类型
     */
    public enum ScaleType {
        /**
         * Scales the whole image into the target size, keeping its aspect ratio.
         */
        FIT_CENTER
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    private final ScaleType scaleType;

    /**
     * @param radius     圆角半径 px
     * @param margin     边框间距 px
     * @param cornerType 圆角类型
     * @param scaleType  缩放类型
     */
    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType, ScaleType scaleType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // ScaleType.FIT_CENTER
        Bitmap source = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);

        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // CornerType.TOP: a rounded rectangle covering the top corners, and a plain one from
        // the middle of those corners down, which squares the bottom corners.
        canvas.drawRoundRect(new RectF(margin, margin, right, Math.min(bottom, margin + radius * 2)), radius, radius, paint);
        canvas.drawRect(new RectF(margin, Math.min(bottom, margin + radius), right, bottom), paint);
        canvas.setBitmap(null);

        if (source != toTransform) {
            pool.put(source);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin
                && other.cornerType == cornerType && other.scaleType == scaleType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10 + scaleType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType
                + ", scaleType=" + scaleType + ")").getBytes(CHARSET));
    }
}
