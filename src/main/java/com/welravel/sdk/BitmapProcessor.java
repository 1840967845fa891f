/*
 * Single-method hook that takes a bitmap and returns a processed bitmap.
 */
package com.welravel.sdk;

import android.graphics.Bitmap;

public interface BitmapProcessor {

	Bitmap process(Bitmap bitmap);
}
