/*
 * Static helpers that give the screen size in pixels, turn a media content Uri into a file path,
 * and build a fixed-size thumbnail from an image file by decoding only a downsampled copy.
 */
package com.evtano.communityclient.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads the DATA column of the first row the resolver returns, and returns null when the query
     * has no rows. The finally block closes the cursor even if reading throws.
     */
    public static String getFilePathByFileUri(Context context, Uri fileUri) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(fileUri, null, null, null, null);
        String path = null;
        try {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
        } finally {
            cursor.close();
        }
        return path;
    }

    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap;
        // 获取这个图片的宽和高，注意此处的bitmap为null
        BitmapFactory.Options options = new BitmapFactory.Options();
        // When only bounds are decoded, decodeFile returns null and fills just outWidth and
        // outHeight, so the branch below runs after this call.
        options.inJustDecodeBounds = true; // 设为 true
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 计算缩放比
        if (bitmap == null) {
            int h = options.outHeight;
            int w = options.outWidth;
            // width and height must be positive, or these integer divisions throw
            // ArithmeticException.
            int beWidth = w / width;
            int beHeight = h / height;
            int be = 1;
            // Takes the smaller ratio so that neither side shrinks below the target. For a
            // 4000x3000 file and a 200x200 target the ratios are 20 and 15, so be is 15.
            if (beWidth < beHeight) {
                be = beWidth;
            } else {
                be = beHeight;
            }
            // An image smaller than the target gives a ratio of 0, so the sample size falls back
            // to 1, which is full size.
            if (be <= 0) {
                be = 1;
            }
            // The decoder rounds this down to a power of two, so 15 decodes at 1/8, giving 500x375
            // in the example.
            options.inSampleSize = be;
            // 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds
            // 设为 false
            options.inJustDecodeBounds = false;
            // extractThumbnail below scales and centre-crops this bitmap to exactly width x
            // height, and OPTIONS_RECYCLE_INPUT recycles the intermediate bitmap.
            bitmap = BitmapFactory.decodeFile(imagePath, options);
            // 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

}
