/*
 * Fires tracking URLs as HTTP requests that nobody waits on. Single URLs, and URL lists given with
 * a Context, go through the MoPub TrackingRequest with the application context. A URL list given
 * without a Context is sent on one shared background thread with plain HttpURLConnection. VAST
 * trackers are first filtered by their tracked and repeatable flags and marked as tracked. Their
 * URLs are then expanded with VAST macros and sent through the Context path.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.mobileads.VastErrorCode;
import com.mopub.mobileads.VastMacroHelper;
import com.mopub.network.TrackingRequest;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MiteZaTrackingRequest {

    /**
     * One worker thread serves every call of the Context-free overload, so those requests run one
     * after another in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int TIMEOUT_MS = 10_000;

    private MiteZaTrackingRequest() {
    }

    public static void makeTrackingRequest(@Nullable final String url, @NonNull final Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        TrackingRequest.makeTrackingHttpRequest(url, context.getApplicationContext());
    }

    public static void makeTrackingRequest(@NonNull final Iterable<String> urls, @NonNull final Context context) {
        TrackingRequest.makeTrackingHttpRequest(urls, context.getApplicationContext());
    }

    public static void makeTrackingRequest(@NonNull final Iterable<String> urls) {
        for (final String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            EXECUTOR.execute(() -> {
                try {
                    // Only the response code is read, which sends the request; the body is never
                    // read. Any exception, including a malformed URL, is dropped silently.
                    final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    try {
                        connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                } catch (final Exception ignored) {
                }
            });
        }
    }

    public static void makeVastTrackingRequest(@NonNull final List<VastTracker> trackers,
                                               @Nullable final VastErrorCode errorCode,
                                               final int contentPlayHead,
                                               @Nullable final String assetUri,
                                               @NonNull final Context context) {
        final List<String> urls = new ArrayList<>();
        for (final VastTracker tracker : trackers) {
            // A tracker that was already sent is skipped unless it is repeatable, so one-shot
            // trackers fire at most once per tracker instance. For example, a tracker that is
            // tracked and not repeatable is skipped, while one that is tracked and repeatable
            // fires again.
            if (tracker.isTracked() && !tracker.isRepeatable()) {
                continue;
            }
            urls.add(tracker.getUrl());
            tracker.setTracked(true);
        }
        if (urls.isEmpty()) {
            return;
        }
        makeTrackingRequest(new VastMacroHelper(urls)
                .withErrorCode(errorCode)
                .withContentPlayHead(contentPlayHead)
                .withAssetUri(assetUri)
                .getUris(), context);
    }
}
