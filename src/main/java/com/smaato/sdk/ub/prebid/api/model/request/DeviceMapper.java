/*
 * Builds the OpenRTB device object from system information, the screen metrics, Android build
 * constants and request info such as language, location and the advertising ID. The device type
 * and user agent are fixed when the mapper is made; everything else is read again on each map
 * call.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.util.OpenRTBUtils;

class DeviceMapper {

    private final int deviceType;

    @NonNull
    private final GeoMapper geoMapper;
    @NonNull
    private final RequestInfoProvider requestInfoProvider;
    @NonNull
    private final DataCollector dataCollector;
    @NonNull
    private final String userAgent;

    /**
     * Every argument except deviceType is checked for null here, so a missing dependency fails at
     * construction rather than during mapping.
     */
    DeviceMapper(int deviceType, @NonNull String userAgent,
                 @NonNull DataCollector dataCollector, @NonNull GeoMapper geoMapper,
                 @NonNull RequestInfoProvider requestInfoProvider) {
        this.deviceType = deviceType;
        this.userAgent = Objects.requireNonNull(userAgent);
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.geoMapper = Objects.requireNonNull(geoMapper);
        this.requestInfoProvider = Objects.requireNonNull(requestInfoProvider);
    }

    @NonNull
    public Device map(@NonNull UserInfo userInfo) {
        final SystemInfo systemInfo = dataCollector.getSystemInfo();
        // An unknown limit-ad-tracking state counts as limited: null or true gives 1, and only an
        // explicit false gives 0.
        final int lmt = systemInfo.isGoogleLimitAdTrackingEnabled() == null || systemInfo.isGoogleLimitAdTrackingEnabled() ? 1 : 0;
        // Reads system info a second time, so the connection type may come from a newer snapshot
        // than lmt and the carrier name.
        final NetworkConnectionType networkConnectionType = dataCollector.getSystemInfo().getNetworkConnectionType();
        return Device.buildWith(builder -> {
            // The size comes from the system display metrics, not from any activity window, so it
            // is the raw screen in pixels.
            builder.w = Resources.getSystem().getDisplayMetrics().widthPixels;
            builder.h = Resources.getSystem().getDisplayMetrics().heightPixels;
            builder.devicetype = deviceType;
            // The OS version is the numeric API level turned into a string rather than the release
            // name.
            builder.osv = String.valueOf(Build.VERSION.SDK_INT);
            builder.lmt = lmt;
            // An unknown connection type maps to 0 instead of being passed to the converter.
            builder.connectiontype = networkConnectionType == null ? 0 : OpenRTBUtils.getConnectionType(networkConnectionType);
            builder.os = "Android";
            builder.make = Build.MANUFACTURER;
            builder.ua = userAgent;
            builder.model = Build.MODEL;
            builder.language = requestInfoProvider.getLanguage(userInfo);
            builder.geo = geoMapper.map(userInfo);
            builder.carrier = systemInfo.getCarrierName();
            builder.ifa = requestInfoProvider.getGoogleAdId();
        });
    }

}
