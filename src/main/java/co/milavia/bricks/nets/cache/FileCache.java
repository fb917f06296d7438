/*
 * Writes data into uniquely named files under a "temp" folder in the external cache directory,
 * from a byte range, from an InputStream, or by copying an existing file. Each write makes a new
 * file through File.createTempFile and returns it. Output streams are closed through
 * CloseableUtils in finally blocks, and nothing in this class deletes the files.
 */
package co.milavia.bricks.nets.cache;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.utils.CacheDirProvider;
import co.milavia.bricks.extras.utils.CloseableUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCache {

    private static final String TAG = "FileCache";
    private static final int BUFFER_SIZE = 8192;

    @NonNull
    private File getTempDir() {
        File dir = new File(CacheDirProvider.getExternalCacheDir(), "temp");
        // A failure to create the directory is only logged; the directory is returned either way.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.d(TAG, "Can not create directory " + dir);
        }
        return dir;
    }

    @NonNull
    private File createTempFile(@Nullable String prefix, @Nullable String suffix) throws IOException {
        // File.createTempFile rejects prefixes shorter than three characters, so null or empty
        // becomes "cache" and "ab" becomes "cache_ab".
        if (TextUtils.isEmpty(prefix)) {
            prefix = "cache";
        } else if (prefix.length() < 3) {
            prefix = "cache_" + prefix;
        }
        // A null suffix makes createTempFile use ".tmp".
        return File.createTempFile(prefix, suffix, getTempDir());
    }

    @Nullable
    public File copyToTempFile(@Nullable String path) {
        // Returns null for an empty path, a path that isn't a regular file, or an IOException
        // while copying.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(source);
            // The copy gets the default "cache" prefix and ".tmp" suffix; the finally block closes
            // the input this method opened.
            return saveToTempFile(in, null, null);
        } catch (IOException e) {
            Log.d(TAG, "Can not copy " + path, e);
            return null;
        } finally {
            CloseableUtils.close(in);
        }
    }

    @Nullable
    public File saveToTempFile(@Nullable byte[] source, int offset, int length) throws IOException {
        return saveToTempFile(source, offset, length, null, null);
    }

    /**
     * A null source gives null; an out-of-range offset or length makes write throw
     * IndexOutOfBoundsException, after the file has been created.
     */
    @Nullable
    public File saveToTempFile(@Nullable byte[] source, int offset, int length, @Nullable String prefix, @Nullable String suffix) throws IOException {
        if (source == null) {
            return null;
        }
        File file = createTempFile(prefix, suffix);
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(source, offset, length);
            // Closing inside the try lets a failed flush reach the caller as an IOException;
            // CloseableUtils in finally would only log it.
            os.close();
        } finally {
            CloseableUtils.close(os);
        }
        return file;
    }

    @NonNull
    public File saveToTempFile(@NonNull InputStream source, @Nullable String prefix, @Nullable String suffix) throws IOException {
        File file = createTempFile(prefix, suffix);
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // Copies in 8 KB chunks until read returns -1; the source is never closed here, so an
            // empty stream yields an empty file and the caller still owns the stream.
            while ((read = source.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
        } finally {
            CloseableUtils.close(os);
        }
        return file;
    }
}
