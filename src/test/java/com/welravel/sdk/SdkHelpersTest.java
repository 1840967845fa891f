/*
 * Checks helpers in com.welravel.sdk under Robolectric, which supplies Bitmap. The bitmap LRU
 * cache must evict by entry count and by size. ApkZipParser must find the end-of-central-directory
 * record in ZIPs with and without a comment, and reject a missing file, plain text and a ZIP64
 * layout. AdStrategy.DEFAULT must give constant answers. ZIPs are written into a TemporaryFolder,
 * and after each parse isOpen checks /proc that no descriptor was left open, so those checks need
 * Linux.
 */
package com.welravel.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.vivounion.ic.channelunit.verify.msb_a;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A blank bitmap of the given size; only its dimensions matter to the cache.
     */
    private static Bitmap pixels(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void bitmapCacheEvictsTheLeastRecentlyUsedWithinItsLimits() {
        // The expected keys below fit a limit of 3 entries, 400 pixels per bitmap and 1000 pixels
        // in all, with keys listed from least to most recently used.
        BitmapLruCache cache = new BitmapLruCache(3, 400, 1000);
        cache.put("a", pixels(10, 10));
        cache.put("b", pixels(10, 10));
        cache.put("c", pixels(10, 10));
        cache.get("a");
        // a was read after c, so the fourth entry evicts b, the least recently used: c, a, d.
        cache.put("d", pixels(10, 10));
        assertArrayEquals(new Object[]{"c", "a", "d"}, cache.keySet().toArray());

        // e pushes out c by count, then f pushes out a: d, e and f weigh 100 + 400 + 400 = 900
        // pixels.
        cache.put("e", pixels(20, 20));
        cache.put("f", pixels(20, 20));
        assertArrayEquals(new Object[]{"d", "e", "f"}, cache.keySet().toArray());
        // g brings the total to 1300, so d and then e go, leaving 800.
        cache.put("g", pixels(20, 20));
        assertArrayEquals(new Object[]{"f", "g"}, cache.keySet().toArray());

        // A 21 × 20 bitmap is 420 pixels, over the single-bitmap limit; put returns null and the
        // keys stay f, g.
        assertNull(cache.put("big", pixels(21, 20)));
        assertArrayEquals(new Object[]{"f", "g"}, cache.keySet().toArray());
    }

    /**
     * One entry holding 100 zero bytes; a null comment writes none, so the record ends the file.
     */
    private File zip(String comment) throws IOException {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[100]);
            out.setComment(comment);
        }
        return file;
    }

    /**
     * Whether this process still holds the file open (Linux).
     */
    private static boolean isOpen(File file) throws IOException {
        // Resolves links in the temp path so it matches the targets that the descriptor links
        // point to.
        Path path = file.toPath().toRealPath();
        // Each entry under /proc/self/fd is a link to a file this process has open.
        try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path descriptor : descriptors) {
                try {
                    if (path.equals(Files.readSymbolicLink(descriptor))) {
                        return true;
                    }
                } catch (NoSuchFileException closedMeanwhile) {
                    // another thread closed it while the folder was read
                }
            }
        }
        return false;
    }

    @Test
    public void readsTheEndOfCentralDirectoryWithOrWithoutComment() throws Exception {
        for (String comment : new String[]{null, "channel=example"}) {
            File file = zip(comment);
            Pair<ByteBuffer, Long> eocd = ApkZipParser.readCentralDirectory(file);
            // getInt reads in the buffer's own byte order, so this match requires the returned
            // buffer to be little-endian.
            assertEquals(0x06054b50, eocd.getFirst().getInt(0));
            long commentLength = comment == null ? 0 : comment.length();
            // The fixed part of the record is 22 bytes, so for the 15-character comment the offset
            // is file length − 37, and without a comment it is length − 22.
            assertEquals(file.length() - 22 - commentLength, (long) eocd.getSecond());
            // Fails if the parser left its file handle open.
            assertFalse(isOpen(file));
        }
    }

    @Test
    public void missingFileNoZipAndZip64AreRejected() throws Exception {
        // A missing file gives null rather than an exception.
        assertNull(ApkZipParser.readCentralDirectory(new File(folder.getRoot(), "missing.apk")));

        File text = folder.newFile();
        Files.write(text.toPath(), "not a zip at all, only some text".getBytes());
        // Text has no end-record signature, so parsing throws msb_a.msb_c.
        assertThrows(msb_a.msb_c.class, () -> ApkZipParser.readCentralDirectory(text));

        File zip64 = folder.newFile();
        // 42 zero bytes, with the locator signature at 0 and the end record at 20. With no
        // comment, the record is found at length − 22 = 20, and the locator sits exactly 20 bytes
        // before it, the layout ZipUtils.isZip64 checks.
        ByteBuffer records = ByteBuffer.allocate(20 + 22).order(ByteOrder.LITTLE_ENDIAN);
        records.putInt(0, 0x07064b50).putInt(20, 0x06054b50);
        Files.write(zip64.toPath(), records.array());
        assertThrows(msb_a.msb_c.class, () -> ApkZipParser.readCentralDirectory(zip64));
        // The handle must be closed on the throwing path too.
        assertFalse(isOpen(zip64));
    }

    @Test
    public void defaultStrategyIsEnabledWithNoState() {
        assertEquals("default", AdStrategy.DEFAULT.getName());
        assertTrue(AdStrategy.DEFAULT.isEnabled());
        assertEquals(AdStrategy.STATE_NONE, AdStrategy.DEFAULT.getStatus());
    }
}
