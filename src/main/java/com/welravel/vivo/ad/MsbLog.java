/*
 * Concatenates all message parts with no separator and writes them as one debug line under the
 * tag. Passing no parts logs an empty message.
 */
package com.welravel.vivo.ad;

import android.util.Log;

/**
 * * @ClassName: MsbLog
 */
public class MsbLog {
    public static void log(String tag, String... logMsgs) {
        StringBuilder sb = new StringBuilder();
        for (String logMsg : logMsgs) {
            sb.append(logMsg);
        }
        Log.d(tag, sb.toString());
    }
}
