/*
 * Tests ImageUtils: the screen size read from display metrics, the file path looked up through a
 * content provider, and thumbnail decoding from a real PNG file.
 */
package com.evtano.communityclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenSizeComesFromTheDisplayMetrics() {
        // w360dp-h640dp at xxhdpi has a density of 3, so 360 × 3 = 1080 px and 640 × 3 = 1920 px.
        assertEquals(1080, ImageUtils.getWidth(context));
        assertEquals(1920, ImageUtils.getHeight(context));
    }

    /** Answers every query with the rows it holds. */
    public static class Rows extends ContentProvider {
        /**
         * Static, so the test sets the rows before each query; query ignores the uri, projection
         * and selection.
         */
        static String[] paths = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void filePathIsTheDataColumnOfTheFirstRow() {
        Robolectric.setupContentProvider(Rows.class, "images");
        Uri uri = Uri.parse("content://images/5");
        Rows.paths = new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"};
        assertEquals("/sdcard/a.jpg", ImageUtils.getFilePathByFileUri(context, uri));
        Rows.paths = new String[]{};
        // An empty cursor has no first row, and the lookup returns null.
        assertNull(ImageUtils.getFilePathByFileUri(context, uri));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thumbnailIsSubsampledAndCroppedToTheSizeAsked() throws Exception {
        File file = new File(context.getCacheDir(), "big.png");
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap thumb = ImageUtils.getImageThumbnail(file.getPath(), 40, 20);
        assertEquals(40, thumb.getWidth());
        assertEquals(20, thumb.getHeight());
    }
}
