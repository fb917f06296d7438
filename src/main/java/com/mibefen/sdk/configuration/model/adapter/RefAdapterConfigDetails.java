/*
 * Config model that pairs an ad format with a map from adapter names to AdSdk values; neither
 * field has a setter.
 */
package com.mibefen.sdk.configuration.model.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.Map;

public class RefAdapterConfigDetails {

    private AdFormat adFormat;

    private Map<String, AdSdk> adapters;

    public RefAdapterConfigDetails() {
    }

    @Nullable
    public AdFormat getAdFormat() {
        return adFormat;
    }

    @NonNull
    public AdSdk getAdSdkByAdapterName(@NonNull String adapterName) {
        // Never returns null. A missing map and an unknown name both give AdSdk.NONE.
        AdSdk adSdk = adapters == null ? null : adapters.get(adapterName);
        return adSdk == null ? AdSdk.NONE : adSdk;
    }
}
