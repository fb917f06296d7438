/*
 * Checks a video picked on the device by its URI, in a fixed order: MIME type first, then byte
 * size, then duration. At the first failed check it shows one toast and returns false, so callers
 * only need the boolean. A type that does not start with "video" stops the check before any stream
 * is opened. The size and duration limits are read from the app feature config on each call, and
 * each check also reports open, read or parse failures as a wrong-format error.
 */
package mobi.garlavel.studio.video;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import co.milavia.bricks.extras.utils.CloseableUtils;
import co.milavia.bricks.extras.utils.UriUtils;
import co.milavia.bricks.note.controller.NoteController;

import java.io.InputStream;

import mobi.garlavel.R;
import app.fragment.components.Injector;

public class PickVideoFromDeviceHelper {
    @SuppressWarnings("WeakerAccess")
    public static boolean checkVideoSelected(Context context, Uri uri) {
        // Passing null makes the overload below look up the MIME type from the URI.
        return checkVideoSelected(context, uri, null);
    }

    public static boolean checkVideoSelected(Context context, Uri uri, String inputType) {
        // trying to detect MIME type
        String finalType = TextUtils.isEmpty(inputType) ? UriUtils.getMimeType(context, uri) : inputType;

        // The test only checks the prefix: "video/mp4" passes, while "image/png", null or "" fail.
        if (TextUtils.isEmpty(finalType) || !finalType.startsWith("video")) {
            showWrongFormatError(context);
            return false;
        }

        // Because && short-circuits, the duration is only read when the size passes, so at most
        // one error toast is shown.
        return checkVideoSize(context, uri) && checkVideoDuration(context, uri);
    }

    public static void showWrongFormatError(Context context) {
        showError(context, R.string.studio_zallario_video_from_device_wrong_format_error_android);
    }

    public static boolean checkVideoSize(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // noinspection TryFinallyCanBeTryWithResources
        InputStream inputStream = null;
        long size = 0;
        long maxSize = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getUploadVideoFromDevice().getMaxSizeBytes();
        try {
            inputStream = resolver.openInputStream(uri);

            if (inputStream != null) {
                // The size is the number of bytes read from the stream until its end, or until it
                // passes the limit. A null stream leaves it at 0.
                byte[] buffer = new byte[8192];
                int read;
                // The loop stops once size passes the limit. With maxSize 10000, the first read
                // gives 8192, which is still within the limit; a second full read gives 16384, and
                // the loop ends without reading the rest. So size can overshoot the limit by up to
                // one buffer, but it is only used for the comparisons below.
                while (size <= maxSize && (read = inputStream.read(buffer)) != -1) {
                    size += read;
                }
            }
        } catch (Exception e) {
            // Failures to open or read, such as a missing file or a denied permission, are
            // reported as a wrong format rather than as a size problem.
            showWrongFormatError(context);
            return false;
        } finally {
            CloseableUtils.close(inputStream);
        }

        if (size == 0) {
            showWrongFormatError(context);
            return false;
        }

        // A size exactly equal to maxSize is accepted.
        if (size > maxSize) {
            showError(context, R.string.studio_zallario_video_from_device_too_large_error);
            return false;
        }

        return true;
    }

    public static boolean checkVideoDuration(Context context, Uri uri) {
        try {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            long duration;
            try {
                metadataRetriever.setDataSource(context, uri);
                // METADATA_KEY_DURATION is in milliseconds. A null result makes Long.parseLong
                // throw, and the catch below reports that as a wrong format.
                duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                showWrongFormatError(context);
                return false;
            } finally {
                // This runs before either return, so the retriever is released on both the success
                // and failure paths.
                metadataRetriever.release();
            }

            // A duration exactly equal to the limit is accepted.
            if (duration > Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getUploadVideoFromDevice().getMaxLengthMls()) {
                showError(context, R.string.studio_zallario_video_from_device_too_long_error);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw statement only lets the method end
            // without a value, and the original throwable propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static void showError(Context context, @StringRes int errorStringId) {
        // Every error in this helper is routed through here, so each one is shown as a toast for
        // the given string resource.
        NoteController.toasts().showNotification(context, errorStringId);
    }

    // Rethrows a checked exception (such as the one release() may throw) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
