/*
 * Keeps a fixed, unmodifiable list of MIME types and turns icon URLs into a File or leaves them as
 * strings.
 */
package mobi.garlavel.messenger.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SendbirdUtils {


    public static final List<String> MIME_TYPES_SUPPORTED_IN_MESSENGER;

    static {
        List<String> types = new ArrayList<>();
        types.add("image/gif");
        types.add("image/jpeg");
        types.add("image/jpg");
        types.add("image/png");
        types.add("video/mp4");
        types.add("video/mov");
        types.add("video/quicktime");
        MIME_TYPES_SUPPORTED_IN_MESSENGER = Collections.unmodifiableList(types);
    }

    /**
     * A local path or file: URL that contains "file" has its parsed path wrapped in a File. Any other value,
     * null included, is returned unchanged, so callers must handle both types.
     */
    public static Object getSendbirdIconObject(@Nullable String url) {
        if (url != null && url.contains("file") && (Uri.parse(url).getScheme() == null
                || "file".equalsIgnoreCase(Uri.parse(url).getScheme()))) {
            final Uri uri = Uri.parse(url);
            return new File(uri.getPath());
        } else {
            return url;
        }
    }
}
