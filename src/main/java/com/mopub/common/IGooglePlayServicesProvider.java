/*
 * Lets callers check Play Services availability and fetch advertising info, which may be null.
 */
package com.mopub.common;

import androidx.annotation.Nullable;

public interface IGooglePlayServicesProvider {
    boolean isPlayServicesAvailable();

    @Nullable
    AdvertisingIdInfo getAdvertisingInfo();
}
