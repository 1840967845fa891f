/*
 * Abstract base for ad strategies that exposes a name, an enabled flag and an integer slot status.
 * DEFAULT holds one shared DefaultAdStrategy instance.
 */
package com.welravel.sdk;

public abstract class AdStrategy extends BaseAdStrategy {
    public static final AdStrategy DEFAULT = new DefaultAdStrategy();
    // 常见状态
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWN = 2;

    public abstract String getName();
    public abstract boolean isEnabled();   // 是否启用

    public abstract int getStatus();      // 当前广告位状态
}
