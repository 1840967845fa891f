package com.welravel.sdk;

/**
 * The information about a load that ImageLoadListener reports.
 */
public class ImageLoadInfo {
}
