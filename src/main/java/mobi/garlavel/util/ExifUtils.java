/*
 * Turns an image's EXIF orientation into a rotation and a horizontal mirror. parse reads the
 * orientation tag from the file path behind a content Uri, and getExifTransform maps that int to
 * an ExifTransform. Both methods are static and keep no state. A null transform means the image
 * needs no change.
 */
package mobi.garlavel.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import co.milavia.bricks.extras.utils.UriUtils;

public class ExifUtils {

    public static final int ROTATION_90 = 90;
    public static final int ROTATION_180 = 180;
    public static final int ROTATION_270 = 270;

    /**
     * Returns null when neither rotation nor mirroring is needed.
     */
    public static @Nullable
    ExifTransform getExifTransform(int orientation) {
        Integer rotation = null;
        Integer scaleX = null;

        // Set the correct rotation or rotation+flip based upon the orientation value
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                return null;

            // Each mirrored case sets scaleX to -1 and then falls through into the matching
            // rotation. For example, TRANSPOSE yields rotation 90 with scaleX -1, while ROTATE_90
            // alone leaves scaleX null.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                scaleX = -1;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = ROTATION_90;
                break;

            // FLIP_VERTICAL is expressed as a horizontal mirror plus a 180-degree turn, which
            // together swap top and bottom.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                scaleX = -1;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = ROTATION_180;
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
                scaleX = -1;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = ROTATION_270;
                break;

            // This pure flip is the only case with a null rotation and a non-null scaleX.
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                scaleX = -1;
                break;
        }
        return new ExifTransform(rotation, scaleX);
    }

    public static int parse(Context context, Uri uri) {
        try {
            // A Uri with no resolvable file path skips reading and returns 0.
            @Nullable String filePath = UriUtils.getFilePath(context, uri);
            if (filePath != null) {
                ExifInterface exifReader = new ExifInterface(filePath);
                // A missing tag reads as ORIENTATION_NORMAL.
                int exifOrientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                return exifOrientation;
            }
        } catch (Exception e) {
            // something went wrong, do nothing
        }
        // Any failure, including an unreadable file, also yields 0, which getExifTransform maps to
        // null.
        return 0;
    }

    public static class ExifTransform {
        /**
         * Null means no rotation; otherwise the value is 90, 180 or 270 degrees.
         */
        @Nullable
        public Integer rotation;
        /**
         * Null means no mirroring; -1 means mirror along the x axis.
         */
        @Nullable
        public Integer scaleX;

        public ExifTransform(@Nullable Integer rotation, @Nullable Integer scaleX) {
            this.rotation = rotation;
            this.scaleX = scaleX;
        }
    }
}
