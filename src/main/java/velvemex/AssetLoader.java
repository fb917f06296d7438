/*
 * Opens packaged app assets by path and guesses a MIME type from a file name. openAsset drops at
 * most one leading slash, opens the asset for streaming and, for .svgz paths, wraps it in a gzip
 * decoder; the caller owns the returned stream and must close it.
 */
package velvemex;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

/**
 * Loads assets bundled with the app, unzipping .svgz files on the fly.
 */
public class AssetLoader {
    @NonNull
    private Context context;

    public AssetLoader(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static String guessContentType(@NonNull String path) {
        String contentType = URLConnection.guessContentTypeFromName(path);

        // Fall back to plain text when the type can't be guessed from the name.
        if (contentType == null) {
            return "text/plain";
        }
        return contentType;
    }

    @NonNull
    private static InputStream maybeGunzip(@NonNull String path, @NonNull InputStream inputStream) throws IOException {
        // The suffix check is case-sensitive, so a .SVGZ path comes back undecoded;
        // GZIPInputStream reads the header at once and throws IOException if the data is not gzip.
        if (path.endsWith(".svgz")) {
            return new GZIPInputStream(inputStream);
        }

        return inputStream;
    }

    @NonNull
    private static String stripLeadingSlash(@NonNull String path) {
        // Removes a single slash and keeps a lone slash: "/img/a.svgz" becomes "img/a.svgz", while
        // "/" stays "/".
        return path.length() > 1 && path.charAt(0) == '/' ? path.substring(1) : path;
    }

    @NonNull
    public InputStream openAsset(@NonNull String path) throws IOException {
        String strippedPath = stripLeadingSlash(path);

        AssetManager assets = context.getAssets();
        InputStream inputStream = assets.open(strippedPath, AssetManager.ACCESS_STREAMING);
        return maybeGunzip(strippedPath, inputStream);
    }
}
