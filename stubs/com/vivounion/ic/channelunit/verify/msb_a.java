// Stand-in for the channel verifier library (not the real one), written from ApkZipParser's call:
// the reader of a zip's end-of-central-directory record.
package com.vivounion.ic.channelunit.verify;

import com.welravel.sdk.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class msb_a {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    /**
     * Finds the end-of-central-directory record, which a comment of up to 65535 bytes may follow,
     * and returns it (little-endian) with the offset where it starts.
     */
    public static Pair<ByteBuffer, Long> msb_b(RandomAccessFile raf) throws IOException, msb_c {
        long length = raf.length();
        int tail = (int) Math.min(length, EOCD_SIZE + 0xFFFF);
        byte[] bytes = new byte[tail];
        raf.seek(length - tail);
        raf.readFully(bytes);
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = tail - EOCD_SIZE; i >= 0; i--) {
            if (buffer.getInt(i) == EOCD_SIGNATURE
                    && (buffer.getShort(i + 20) & 0xFFFF) == tail - i - EOCD_SIZE) {
                buffer.position(i);
                return new Pair<>(buffer.slice().order(ByteOrder.LITTLE_ENDIAN), length - tail + i);
            }
        }
        throw new msb_c("no end of central directory record");
    }

    public static class msb_c extends Exception {
        public msb_c(String message) {
            super(message);
        }
    }
}
