/*
 * Checks under Robolectric that each reader screen sets up its PDFView in the right direction.
 * pdfium's native library fails to link here, so nothing is rendered. The helper instead waits for
 * that logged error, confirms the asset was copied into the cache, and only then hands back the
 * view so its swipe flag can be read.
 */
package com.valsavan.shanuha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookPdfTest {

    @Test
    public void bookPdfSwipesHorizontally() throws Exception {
        // Horizontal swiping shows up as isSwipeVertical returning false.
        assertFalse(load(BookPdf.class).isSwipeVertical());
    }

    @Test
    public void bookPdf2ScrollsVertically() throws Exception {
        assertTrue(load(BookPdf2.class).isSwipeVertical());
    }

    // Starts the screen on book3.pdf and waits until the view has copied that asset and handed it
    // to pdfium, whose Android-only native library then reports its link error to the view.
    private PDFView load(Class<? extends BookPdf> screen) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pdfBook", "book3.pdf");
        BookPdf activity = Robolectric.buildActivity(screen, intent).setup().get();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
        // Polls at most 100 times with 50 ms sleeps, about five seconds in all, and drains the
        // main looper each time so the view's background load can post its result. If nothing is
        // logged, logs.get(0) below throws.
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            logs = ShadowLog.getLogsForTag("PDFView");
        }
        assertEquals(UnsatisfiedLinkError.class, logs.get(0).throwable.getClass());
        try (InputStream asset = activity.getAssets().open("book3.pdf")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(activity.getCacheDir(), "book3.pdf-pdfview.pdf").toPath()));
        }
        return activity.pdfView;
    }
}
