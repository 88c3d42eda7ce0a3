/*
 * Bitmap orientation helpers: an EXIF orientation code is turned into degrees, and rotate then
 * applies that angle to a bitmap.
 */
package com.zenlevio.seegene.seechart.seesign.tool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

public class ImageUtils {

    /**
     * Only the three rotation codes map to an angle; any other code, including flips and
     * undefined, gives 0, which rotate treats as a no-op.
     */
    public static int exifOrientationToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * When the rotation is nonzero, the source bitmap is recycled whenever a new bitmap comes
     * back, so callers must use only the returned one afterwards.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // The rotation is around the centre, and createBitmap sizes the result to the rotated
        // bounds, so a 600×800 bitmap turned by 90 becomes 800×600.
        matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
