/*
 * Turns VAST XML into a VastVideoConfig on a shared background pool, can first download the media
 * file into the app cache, and reports the result on the main thread. Each prepare call and each
 * cancel raises a generation counter under the instance lock. deliver posts to the main looper and
 * drops the outcome if the counter has moved since that request began, so only the latest
 * uncancelled request reaches its listener. Empty XML is reported as an error without using the
 * pool.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VastManager {

    public interface VastManagerListener {
        void onVastVideoConfigPrepared(@NonNull Outcome<VastVideoConfig> outcome);

        void onVastStateChanged(boolean flag, int value);

        void onError(Exception exception);
    }

    /**
     * A cached pool shared by every instance; it creates threads on demand for parsing and
     * downloading.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final String VIDEO_CACHE_DIRECTORY = "miteza_vast_videos";
    private static final int TIMEOUT_MS = 10_000;

    @NonNull
    private final Context context;
    private final boolean shouldPreCacheVideo;
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this. deliver compares it with each request's captured value to discard stale
     * outcomes.
     */
    private int requestGeneration;

    public VastManager(@NonNull final Context context, final boolean shouldPreCacheVideo) {
        // Only the application context is kept, and only its cache directory is used.
        this.context = context.getApplicationContext();
        this.shouldPreCacheVideo = shouldPreCacheVideo;
    }

    public void prepareVastVideoConfig(@Nullable final String vastXml,
                                       @NonNull final VastManagerListener listener,
                                       @Nullable final String dspCreativeId,
                                       @NonNull final Context context) {
        final int generation;
        synchronized (this) {
            // Example: two calls in a row take generations 1 and 2. When the first finishes,
            // deliver sees 1 != 2 and drops its outcome.
            generation = ++requestGeneration;
        }
        // The error still goes through deliver, so it arrives asynchronously and is also dropped
        // if a later call or cancel came first.
        if (TextUtils.isEmpty(vastXml)) {
            deliver(generation, listener, Outcome.fromErrorMessage("VAST is empty"));
            return;
        }
        EXECUTOR.execute(() -> {
            Outcome<VastVideoConfig> outcome;
            try {
                final VastVideoConfig config = new VastXmlParser().parse(vastXml);
                if (shouldPreCacheVideo) {
                    config.setDiskVideoUrl(cacheVideo(config.getNetworkVideoUrl()));
                }
                outcome = Outcome.fromValue(config);
            } catch (final Exception e) {
                outcome = Outcome.fromException(e);
            }
            deliver(generation, listener, outcome);
        });
    }

    /**
     * The in-flight request keeps running to completion, but its outcome is never delivered.
     */
    public void cancel() {
        synchronized (this) {
            requestGeneration++;
        }
    }

    @NonNull
    public static List<String> getErrorUrls(@NonNull final String vastXml) {
        return new VastXmlParser().parseErrorUrls(vastXml);
    }

    private void deliver(final int generation, @NonNull final VastManagerListener listener, @NonNull final Outcome<VastVideoConfig> outcome) {
        mainHandler.post(() -> {
            // The check runs on the main thread just before delivery. The listener itself is
            // called outside the lock.
            synchronized (VastManager.this) {
                if (generation != requestGeneration) {
                    return;
                }
            }
            listener.onVastVideoConfigPrepared(outcome);
        });
    }

    /**
     * The file is named with the hex form of the URL's hashCode, so a repeated URL reuses the
     * earlier download. A non-empty file is taken as complete because bytes are written to a .part
     * file and renamed only after the whole stream was copied.
     */
    @NonNull
    private String cacheVideo(@NonNull final String videoUrl) throws Exception {
        final File directory = new File(context.getCacheDir(), VIDEO_CACHE_DIRECTORY);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new VastParseException("Unable to create the video cache");
        }
        final File file = new File(directory, Integer.toHexString(videoUrl.hashCode()));
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(videoUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        final File partial = new File(directory, file.getName() + ".part");
        try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(partial)) {
            final byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        // The rename publishes the finished download under its final name. A failed rename is an
        // error, so the manager never returns a path that does not exist.
        if (!partial.renameTo(file)) {
            throw new VastParseException("Unable to store the cached video");
        }
        return file.getAbsolutePath();
    }
}
