package app.filecache;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.files.CacheDirectories;
import app.files.StreamUtils;
import co.milavia.bricks.extras.utils.CloseableUtils;
import app.mainthread.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class for caching streams into files
 */
public class FileCache {

    /**
     * The constructor prepares the temp directory, so it exists before the first createTempFile
     * call.
     */
    public FileCache() {
        ensureDirectory();
    }

    @NonNull
    private File getTempDir() {
        return new File(CacheDirectories.getExternalCacheDir(), "temp");
    }

    /**
     * Tries to create a temp file
     *
     * @param prefix Temp file prefix
     * @param suffix Temp file suffix
     * @return Temp file
     */
    @NonNull
    public File createTempFile(@Nullable String prefix, @Nullable String suffix) throws IOException {
        // File.createTempFile rejects prefixes shorter than three characters. A null or empty
        // prefix becomes "cache", and "ab" becomes "cache_ab". A null suffix gets the library's
        // default suffix.
        final File temp = getTempDir();
        if (TextUtils.isEmpty(prefix)) {
            prefix = "cache";
        } else if (prefix.length() < 3) {
            prefix = "cache_" + prefix;
        }
        // This throws IOException if the temp directory is missing or cannot be written.
        return File.createTempFile(prefix, suffix, temp);
    }

    /**
     * Ensures, that temp directory exists
     */
    public void ensureDirectory() {
        // If a plain file sits at the directory path, it is deleted first so mkdir can succeed.
        // Failures are only logged and never thrown, so callers learn of them only when creating a
        // file fails.
        final File dir = getTempDir();
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                if (dir.delete()) {
                    if (!dir.mkdir()) {
                        Log.d("FileCache", "Can not create directory " + dir);
                    }
                } else {
                    Log.d("FileCache", "Cannot delete file " + dir);
                }
            }
        } else {
            if (!dir.mkdir()) {
                Log.d("FileCache", "Can not create directory " + dir);
            }
        }
    }

    /**
     * Saves stream to file
     *
     * @param in     Stream
     * @param prefix Temp file prefix
     * @param suffix Temp file suffix
     * @return Cache file
     * @throws IOException
     */
    @NonNull
    public File saveStream(@NonNull InputStream in, @Nullable String prefix, @Nullable String suffix) throws IOException {
        final File f = createTempFile(prefix, suffix);
        // Try-with-resources closes and flushes the buffered stream before the file is returned,
        // even when the copy throws.
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(f))) {
            StreamUtils.copy(in, os, StreamUtils.Buffer.defaultSize());
        }
        return f;
    }

    /**
     * Saves bytes to file
     *
     * @param bytes  Bytes
     * @param offset Offset, starting from which bytes will be saved
     * @param count  Amount of bytes to save
     * @return Cache file
     * @throws IOException
     */
    @Nullable
    public File saveBytes(@Nullable byte[] bytes, int offset, int count) throws IOException {
        // Null bytes give null and create no file. The prefix falls back to "cache".
        return saveBytesWithName(bytes, offset, count, null, null);
    }

    /**
     * Saves bytes to file with a name
     *
     * @param bytes  Bytes
     * @param offset Offset, starting from which bytes will be saved
     * @param count  Amount of bytes to save
     * @param prefix Temp file prefix
     * @param suffix Temp file suffix
     * @return Cache file
     * @throws IOException
     */
    @Nullable
    public File saveBytesWithName(@Nullable byte[] bytes, int offset, int count, @Nullable String prefix, @Nullable String suffix) throws IOException {
        // Null input returns before any temp file is created.
        if (bytes == null) {
            return null;
        }
        OutputStream os = null;
        try {
            final File file = createTempFile(prefix, suffix);
            os = new BufferedOutputStream(new FileOutputStream(file));
            // An offset or count outside the array makes write throw IndexOutOfBoundsException.
            os.write(bytes, offset, count);
            os.close();
            return file;
        } finally {
            // The finally block runs before the return value reaches the caller, so the buffered
            // bytes are flushed to the file first.
            CloseableUtils.close(os);
        }
    }
}
