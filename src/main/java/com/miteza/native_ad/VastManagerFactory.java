/*
 * Creates VastManager instances, so callers have one static place where managers are built.
 */
package com.miteza.native_ad;

import android.content.Context;

import androidx.annotation.NonNull;

public class VastManagerFactory {

    @NonNull
    public static VastManager create(@NonNull final Context context, final boolean shouldPreCacheVideo) {
        return new VastManager(context, shouldPreCacheVideo);
    }
}
