/*
 * Maps a failed HttpCallResult to a user-facing string resource, returning 0 when no specific
 * message applies.
 */
package mobi.garlavel.util.cache;

import androidx.annotation.StringRes;

import co.milavia.bricks.art.bitmap.DecodeBitmapException;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallResult;

import java.io.FileNotFoundException;

import mobi.garlavel.R;

public class CacheErrorsHelper {

	@StringRes
    public static int cacheErrorToErrorMessage(HttpCallResult error) {
		NetError httpError = error.getNetError();
        if (httpError != null) {
			switch (httpError.getKind()) {
			case NETWORK:
				return R.string.error_cache_network;
			case CONVERSION:
				return R.string.error_cache_image_processing;
			case UNEXPECTED:
				// Only these three cause types get a message; any other unexpected cause breaks
				// out and yields 0.
				Throwable tt = httpError.getCause();
				if (tt instanceof UnsatisfiedLinkError) {
					return R.string.error_native_lib_not_found;
				} else if (tt instanceof FileNotFoundException) {
					return R.string.error_cache_temporary_file_create_fails;
				} else if (tt instanceof DecodeBitmapException) {
					return R.string.error_cache_image_processing;
				}
				break;
			default:
				break;
			}

		} else if (error.getCode() >= 400) {
			return R.string.error_api_wrong_code;
		}

		// 0 is never a valid Android resource id, so callers can test for it to mean no message.
		return 0;
	}
}
