/*
 * Loads a SlicedBitmap from a uri in one synchronous call and exposes it through a loader. The
 * static load method branches on the uri scheme, and loadBitmap calls it with the loader's
 * context, so the branching runs on the loader's background thread. A content uri must have an
 * image MIME type. For such a uri, an http or https address in its _data column is read from the
 * fetch cache, and otherwise the stream is decoded. File uris decode from the path and http or
 * https uris fetch through the cache. A null uri, any other scheme or a failed lookup gives null.
 */
package mobi.garlavel.loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.SlicedBitmapProxy;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.fetch.Fetcher;

import java.io.FileNotFoundException;
import java.io.InputStream;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns;

public class UriBitmapLoader extends BitmapLoader {

    private final BitmapLoadMeta meta;
    private final Uri uri;

    @Nullable
    public static SlicedBitmap load(@Nullable Context context, @Nullable Uri uri, @NonNull BitmapLoadMeta meta) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();

        if (TextUtils.equals(scheme, "content")) {
            if (context == null) {
                return null;
            }
            ContentResolver contentResolver = context.getContentResolver();
            String type = contentResolver.getType(uri);

            // Rejects content that is not an image, for example a text/plain type, and also a
            // provider that reports no type at all.
            if (type == null || !type.startsWith("image")) {
                return null;
            }

            // try to get the real path so that a cached copy can be used
            final String columnName = "_data";
            // The cursor is closed by try-with-resources, even when a return happens inside the
            // block.
            try (Cursor cursor = contentResolver.query(uri,
                    new String[]{columnName}, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return null;
                }

                int columnIndex = cursor.getColumnIndex(columnName);
                // A missing column yields an empty string, which skips the cache path and falls
                // through to reading the stream.
                String realPathUri = columnIndex != -1 ? cursor.getString(columnIndex) : "";

                if (!TextUtils.isEmpty(realPathUri)) {
                    Uri realUri = Uri.parse(realPathUri);
                    if (realUri != null) {
                        String schemeReal = realUri.getScheme();
                        // Only a remote address in the column uses the cache. A plain local path
                        // such as /storage/x.jpg parses with no scheme and falls through to the
                        // stream.
                        if (TextUtils.equals(schemeReal, DeepLinkHttpsSchemaPatterns.Companion.getSchemeHttp()) || TextUtils.equals(schemeReal, DeepLinkHttpsSchemaPatterns.Companion.getSchemeHttps())) {
                            return Fetcher.safeFetchFromCache(realPathUri, HttpCallOptions.loadSlicedOptions(meta));
                        }
                    }
                }
                try {
                    InputStream input = contentResolver.openInputStream(uri);
                    return SlicedBitmapProxy.get().create(input, meta);
                } catch (FileNotFoundException e) {
                    return null;
                }
            }
        } else if (TextUtils.equals(scheme, "file")) {
            String uriPath = uri.getPath();
            return SlicedBitmapProxy.get().create(uriPath, meta);
        } else if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
            return Fetcher.safeFetchFromCache(uri.toString(), HttpCallOptions.loadSlicedOptions(meta));
        }

        return null;
    }

    /**
     * Uses the application instance as the context, so content uris can be resolved without a
     * context from the caller.
     */
    public static SlicedBitmap load(Uri uri, @NonNull BitmapLoadMeta meta) {
        return load(GarlaVelApplication.instance, uri, meta);
    }

    /**
     * Creates a Bitmap loader for a specified Uri. Supports:
     * 1) http/https uris
     * 2) files
     * 3) content:// scheme. Note: supports getting only images
     *
     * @param context          context
     * @param resultsCacheable if true, the loaded bitmap is kept and delivered again on later starts
     *                         instead of being loaded anew
     * @param uri              uri of image
     * @param meta             bitmap load meta
     */
    public UriBitmapLoader(Context context, boolean resultsCacheable,
                           Uri uri,
                           @NonNull BitmapLoadMeta meta) {
        super(context, resultsCacheable);
        this.uri = uri;
        this.meta = meta;
    }

    @Override
    @Nullable
    protected SlicedBitmap loadBitmap() {
        // Runs on the loader's background thread; whether the result is kept is decided by
        // BitmapLoader from resultsCacheable.
        return load(getContext(), uri, meta);
    }
}
