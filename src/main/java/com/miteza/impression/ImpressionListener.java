/*
 * Callback for one ad impression, carrying the ad format plus an optional tier name, creative id
 * bundle and revenue data.
 */
package com.miteza.impression;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.AdCreativeIdBundle;
import com.miteza.native_ad.AdFormat;

public interface ImpressionListener {

    void onImpression(@NonNull AdFormat adFormat, @Nullable String tierName, @Nullable AdCreativeIdBundle adCreativeIdBundle, @Nullable MiteZaRevenueData revenueData);
}
