package com.welravel.sdk;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * * @ClassName:ImageLoadListener 类描述 ：图片加载回调
 */
public interface ImageLoadListener {
    /**
     * @param bitmap 加载的bitmap
     * @param imageLoadInfo 加载的信息
     * @param failReason 加载的错误原因
     **/
    public void onLoadComplete(Bitmap bitmap, ImageLoadInfo imageLoadInfo, FailReason failReason);
}
