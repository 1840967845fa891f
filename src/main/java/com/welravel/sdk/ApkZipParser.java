/*
 * Opens a file read-only and gets a pair of buffer and offset from msb_b. It throws when
 * ZipUtils.isZip64 reports the second value as ZIP64, and otherwise returns the pair. A null,
 * missing or non-regular file yields null without opening anything.
 */
package com.welravel.sdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class ApkZipParser {
    public static Pair<ByteBuffer, Long> readCentralDirectory(File file)
            throws com.vivounion.ic.channelunit.verify.msb_a.msb_c, IOException {
        if (file != null && file.exists() && file.isFile()) {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                Pair<ByteBuffer, Long> eocd = com.vivounion.ic.channelunit.verify.msb_a.msb_b(raf);
                if (ZipUtils.isZip64(raf, eocd.getSecond())) {
                    throw new com.vivounion.ic.channelunit.verify.msb_a.msb_c("ZIP64 APK not supported");
                }
                return eocd;
            } finally {
                // The finally block closes the file on every path, including when msb_b or the
                // ZIP64 check throws.
                raf.close();
            }
        }
        return null;
    }
}
