/*
 * Checks one fixed position in a ZIP file for the ZIP64 locator signature.
 */
package com.welravel.sdk;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ZipUtils {
    private static final int ZIP64_LOCATOR_SIGNATURE = 0x07064b50;
    private static final int ZIP64_LOCATOR_SIZE = 20;

    /**
     * True when the ZIP64 end-of-central-directory locator stands right before the record.
     */
    public static boolean isZip64(RandomAccessFile raf, long eocdOffset) throws IOException {
        // With fewer than 20 bytes before the record there is no room for a locator, and a
        // negative seek would throw.
        if (eocdOffset < ZIP64_LOCATOR_SIZE) {
            return false;
        }
        raf.seek(eocdOffset - ZIP64_LOCATOR_SIZE);
        // ZIP stores fields little-endian, but readInt reads big-endian, so the bytes are reversed
        // before the comparison.
        return Integer.reverseBytes(raf.readInt()) == ZIP64_LOCATOR_SIGNATURE;
    }
}
