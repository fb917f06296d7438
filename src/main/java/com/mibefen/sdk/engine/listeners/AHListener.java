/*
 * Callback fired when an ad is blocked, receiving the possibly null ad, its format as text and as
 * AdFormat, and the block reasons.
 */
package com.mibefen.sdk.engine.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.adformat.AdFormat;

public interface AHListener {

    void onAdBlocked(@Nullable Object ad, @NonNull String adFormat, @NonNull AdFormat format, @NonNull AdBlockReason[] reasons);
}
