/*
 * Callback for an ad incident that receives the ad, its format as text and as AdFormat, the ad
 * SDK, an optional filter id, and two arrays: reasons and incidents.
 */
package com.mibefen.sdk.engine.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public interface AHIncident {

    void onAdIncident(@Nullable Object ad, @NonNull String adFormat, @NonNull AdSdk sdk, @Nullable String filterId, @NonNull AdFormat format, @NonNull AdBlockReason[] reasons, @NonNull AdBlockReason[] incidents);
}
