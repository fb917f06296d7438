/*
 * Callback reporting that an ad was not verified, with its format, the reason, the network id and
 * name, and a timestamp.
 */
package com.mibefen.sdk.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.adformat.AdFormat;

public interface AdQualityListener {

    void onAdNotVerified(@Nullable Object ad, @NonNull AdFormat format, @NonNull DirectMediationAdNotVerifyReason reason, int adNetworkId, @NonNull String adNetworkName, long timestamp);
}
