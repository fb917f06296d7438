/*
 * Fills a server-extras map with default values for video play, pause and impression visibility
 * and for maximum buffering, keeping any value the server already sent. addDefaultParams calls
 * putIfAbsent once per setting, which turns the header into its string key and writes the default
 * only when the map has no entry for that key.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;

import com.mopub.common.util.ResponseHeader;

import java.util.Map;

public class VastDefaultHeaderParamsHelper {

    private static final String PLAY_VISIBLE_PERCENT = "50";
    private static final String PAUSE_VISIBLE_PERCENT = "25";
    private static final String IMPRESSION_MIN_VISIBLE_PERCENT = "50";
    private static final String MAX_BUFFER_MS = "30000";

    private VastDefaultHeaderParamsHelper() {
    }

    public static void addDefaultParams(@NonNull final Map<String, String> serverExtras) {
        putIfAbsent(serverExtras, ResponseHeader.PLAY_VISIBLE_PERCENT, PLAY_VISIBLE_PERCENT);
        putIfAbsent(serverExtras, ResponseHeader.PAUSE_VISIBLE_PERCENT, PAUSE_VISIBLE_PERCENT);
        putIfAbsent(serverExtras, ResponseHeader.IMPRESSION_MIN_VISIBLE_PERCENT, IMPRESSION_MIN_VISIBLE_PERCENT);
        putIfAbsent(serverExtras, ResponseHeader.MAX_BUFFER_MS, MAX_BUFFER_MS);
    }

    private static void putIfAbsent(@NonNull final Map<String, String> serverExtras,
                                    @NonNull final ResponseHeader header,
                                    @NonNull final String value) {
        final String key = header.getKey();
        // A key mapped to null still counts as present, so it stays null and does not get the
        // default.
        if (!serverExtras.containsKey(key)) {
            serverExtras.put(key, value);
        }
    }
}
