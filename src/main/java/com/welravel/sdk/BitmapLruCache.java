/*
 * An access-ordered LinkedHashMap serves as an LRU bitmap cache, bounded both by entry count and
 * by total pixel count. put skips bitmaps above the per-item limit. put, remove and clear keep
 * currentBytes, the running pixel total, in step with the map. After each new insertion the map
 * calls removeEldestEntry, which evicts from the least recently used end.
 */
package com.welravel.sdk;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * * @ClassName:BitmapLruCache 类描述 ：简单的LRU实现的内存缓存
 */
public class BitmapLruCache extends LinkedHashMap<String, Bitmap> {//继承LinkedHashMap，按访问顺序实现LRU释放
    private static final long serialVersionUID = 1L;

    // 最大个数
    private int maxCount;

    // 最大空间
    private int maxBytes;

    // 每一张图片最大阀值
    private int maxItemBytes;

    /**
     * Sum of sizeOf over the bitmaps held. Every path that adds or drops an entry must adjust it.
     */
    private int currentBytes;

    /**
     * maxCount是缓存数目上限；maxItemBytes是单张图片大小上限，超过的图片不进行内存缓存；
     * maxBytes是缓存总大小上限。图片大小按像素数(width*height)计算。
     **/
    public BitmapLruCache(int maxCount, int maxItemBytes, int maxBytes) {
        super(8, 0.75f, true);//initialCapacity、loadFactor、accessOrder(访问排序)
        this.maxCount = maxCount;
        this.maxItemBytes = maxItemBytes;
        this.maxBytes = maxBytes;
    }

    /**
     * Size is a pixel count, not a byte count: a 100x50 bitmap counts 5000. A null bitmap counts
     * 0.
     */
    private int sizeOf(Bitmap bmp) {
        if (bmp == null) {
            return 0;
        }

        return bmp.getWidth() * bmp.getHeight();
    }

    /**
     * Walks from the least recently accessed entry and removes entries until the total is within
     * maxBytes. Iterator removal does not go through the overridden remove, so the subtraction
     * here is required.
     */
    private void trimToSize() {
        if (currentBytes > maxBytes) {
            for (Iterator<Map.Entry<String, Bitmap>> it = entrySet().iterator(); it.hasNext(); ) {
                currentBytes -= sizeOf(it.next().getValue());
                it.remove();
                if (currentBytes <= maxBytes) {
                    break;
                }
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        currentBytes = 0;
    }

    @Override
    public Bitmap remove(Object key) {
        Bitmap bmp = super.remove(key);
        if (bmp != null) {
            currentBytes -= sizeOf(bmp);
        }

        return bmp;
    }

    @Override
    public Bitmap put(String key, Bitmap value) {
        Bitmap returnBmp = null;
        int size = sizeOf(value);//超过单张图片大小上限的不进行内存缓存
        // A bitmap above maxItemBytes is not stored. put then returns null, the same as for a new
        // key.
        if (size <= maxItemBytes) {
            // The total is raised before super.put because super.put calls removeEldestEntry, and
            // that method must already see the new size.
            currentBytes += size;
            returnBmp = super.put(key, value);
            // When a key is replaced, the old bitmap's pixels are subtracted so only the current
            // value is counted.
            if (returnBmp != null) {
                currentBytes -= sizeOf(returnBmp);
            }
        }

        return returnBmp;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, Bitmap> entry) {
        // Evicts the eldest entry when either limit is exceeded. For example, with maxCount 2,
        // inserting a third key gives size 3 > 2, so the eldest goes through the overridden
        // remove, which lowers the total. trimToSize then enforces the pixel limit. The method
        // returns false because all removal is done here.
        if (currentBytes > maxBytes || size() > maxCount) {
            remove(entry.getKey());
        }
        trimToSize();
        return false;
    }
}
