package com.welravel.vivo.ad;

/**
 * * @ClassName: ActivityNames
 */
public class ActivityNames {
    public static final String LOG_TAG = "Msb-Check";
}
