/*
 * Builds a dependency registry that wires the mappers turning a PrebidRequest into an outgoing bid
 * request. PrebidRequestMapper sits at the top and pulls the user, app, device and impression
 * mappers plus consent and request-info objects from the registry, while DeviceMapper and
 * GeoMapper draw on further shared services. Each factory lambda runs only when its type is
 * requested, so Application, DataCollector, SomaGdprDataSource, the Boolean named "https_only" and
 * the other looked-up types must be registered in the same container by then. The nested strategy
 * mappers decide for each request whether the impression carries a banner, video or native part,
 * based on the requested ad type and formats.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.gpp.SomaGppData;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.ub.prebid.PrebidRequest;
import com.smaato.sdk.ub.util.OpenRTBUtils;

import java.util.UUID;

public final class DiRequestMapping {

    @NonNull
    public static DiRegistry createRegistry() {
        return DiRegistry.of(diRegistry -> {

            // Currency is fixed to "USD", and UUID::randomUUID is passed as a supplier, so a new
            // random UUID can be drawn each time it is invoked rather than one being fixed here.
            // getSomaGdprData is called once, when this factory runs, whereas UserMapper receives
            // the data source itself.
            diRegistry.registerFactory(PrebidRequestMapper.class, diConstructor -> {
               return new PrebidRequestMapper(
                    "USD",
                    UUID::randomUUID,
                    diConstructor.get(UserMapper.class),
                    diConstructor.get(AppMapper.class),
                    diConstructor.get(DeviceMapper.class),
                    diConstructor.get(ImpMapper.class),
                    diConstructor.get(SomaGdprDataSource.class).getSomaGdprData(),
                    diConstructor.get(SomaGppData.class),
                    diConstructor.get(CcpaDataStorage.class),
                    diConstructor.get(RequestInfoProvider.class),
                    diConstructor.get(RequestInfoMapper.class)
                );
            });

            diRegistry.registerFactory(ImpMapper.class, diConstructor -> {
                // isTablet is true only when OpenRTBUtils.getDeviceType returns 4. The same flag
                // goes to both the banner and the video strategy mappers, so they always agree on
                // the device class.
                boolean isTablet = OpenRTBUtils.getDeviceType(
                        diConstructor.get(Application.class)
                ) == 4;
                // The flag comes from the Boolean registered under the name "https_only"; any
                // change to that name must match the place where it is registered.
                return new ImpMapper(
                        0,
                        "USD",
                        new AdTypeStrategyMapper(isTablet),
                        new VideoStrategyMapper(isTablet),
                        new NativeStrategyMapper(),
                        diConstructor.get("https_only", Boolean.class)
                );
            });

            diRegistry.registerFactory(
                AppMapper.class,
                diConstructor -> new AppMapper(
                    diConstructor.get(Application.class).getPackageName()
                )
            );

            // DataCollector is looked up twice: once to read the user agent from SystemInfo at
            // construction, and once to be passed whole. The raw device type is passed here, while
            // ImpMapper only gets the tablet flag derived from it.
            diRegistry.registerFactory(DeviceMapper.class, diConstructor -> {
                Application application = diConstructor.get(Application.class);
                SystemInfo systemInfo = diConstructor.get(DataCollector.class).getSystemInfo();
                return new DeviceMapper(
                    OpenRTBUtils.getDeviceType(application),
                    systemInfo.getUserAgent(),
                    diConstructor.get(DataCollector.class),
                    diConstructor.get(GeoMapper.class),
                    diConstructor.get(RequestInfoProvider.class));
            });

            diRegistry.registerFactory(
                UserMapper.class,
                diConstructor -> new UserMapper(
                    diConstructor.get(SomaGdprDataSource.class),
                    diConstructor.get(CurrentTimeProvider.class)
                )
            );

            diRegistry.registerFactory(
                    GeoMapper.class,
                    diConstructor -> new GeoMapper(
                        diConstructor.get(RequestInfoProvider.class),
                        diConstructor.get(RequestInfoMapper.class)
                    )
            );
        });
    }

    /**
     * Picks the banner part of an impression. It returns a strategy only when the request lists a
     * display format and the ad type is INTERSTITIAL or BANNER; any other case gives
     * BannerStrategy.NONE. For example, BANNER with only VIDEO in adFormats gives NONE.
     */
    private static class AdTypeStrategyMapper implements Function<PrebidRequest, BannerStrategy> {

        final boolean isTablet;

        private AdTypeStrategyMapper(boolean isTablet) {
            this.isTablet = isTablet;
        }

        /**
         * RICH_MEDIA and STATIC_IMAGE count as display formats; one of them anywhere in the list
         * is enough.
         */
        private boolean hasDisplayFormat(Iterable<AdFormat> adFormats) {
            return Lists.any(adFormats, it -> it == AdFormat.RICH_MEDIA || it == AdFormat.STATIC_IMAGE);
        }

        @Override
        public BannerStrategy apply(PrebidRequest prebidRequest) {
            return mapAdTypeStrategy(prebidRequest);
        }

        public BannerStrategy mapAdTypeStrategy(PrebidRequest prebidRequest) {
            // getUBRequestAdType returns Object, so the instanceof check guards the cast; a value
            // that is not a UBRequestAdType falls through to NONE.
            Object adTypeStrategy = prebidRequest.adTypeStrategy.getUBRequestAdType();
            if (hasDisplayFormat(prebidRequest.adFormats) && adTypeStrategy instanceof UBRequestAdType) {
                UBRequestAdType ubRequestAdType = (UBRequestAdType) adTypeStrategy;
                // There is no default branch, so REWARDED, NATIVE or any other constant ends at
                // the NONE return below.
                switch (ubRequestAdType) {
                    case INTERSTITIAL:
                        return new InterstitialBannerStrategy(isTablet);
                    case BANNER:
                        return new DisplayBannerStrategy();
                }
            }

            return BannerStrategy.NONE;
        }
    }

    private static class VideoStrategyMapper implements Function<PrebidRequest, VideoStrategy> {
        private final boolean isTablet;

        private VideoStrategyMapper(boolean isTablet) {
            this.isTablet = isTablet;
        }

        @Override
        public VideoStrategy apply(PrebidRequest prebidRequest) {
            return mapVideoStrategy(prebidRequest);
        }

        /**
         * Picks the video part, which requires VIDEO in adFormats. BANNER with isOutStreamVideo
         * gives an outstream strategy, INTERSTITIAL and REWARDED get their own strategies, and
         * everything else gives NONE. For example, BANNER with [STATIC_IMAGE, VIDEO] and outstream
         * set yields DisplayBannerStrategy here and OutstreamVideoStrategy in this mapper, so the
         * impression carries both parts.
         */
        public VideoStrategy mapVideoStrategy(PrebidRequest prebidRequest) {
            Object adTypeStrategy = prebidRequest.adTypeStrategy.getUBRequestAdType();
            if (prebidRequest.adFormats.contains(AdFormat.VIDEO)) {
                // BANNER is tested before the switch because the switch has no BANNER case; BANNER
                // without outstream returns NONE.
                if (adTypeStrategy == UBRequestAdType.BANNER && prebidRequest.isOutStreamVideo) {
                    return new OutstreamVideoStrategy(isTablet);
                } else if (adTypeStrategy instanceof UBRequestAdType) {
                    final UBRequestAdType ubRequestAdType = (UBRequestAdType) adTypeStrategy;

                    switch (ubRequestAdType) {
                        case INTERSTITIAL:
                            return new InterstitialVideoStrategy(isTablet);
                        case REWARDED:
                            return new RewardedVideoStrategy(isTablet);
                    }
                }
            }

            return VideoStrategy.NONE;
        }
    }

    private static class NativeStrategyMapper implements Function<PrebidRequest, NativeStrategy> {
        @Override
        public NativeStrategy apply(PrebidRequest prebidRequest) {
            return mapNativeStrategy(prebidRequest);
        }

        /**
         * Ignores adFormats entirely; only the NATIVE ad type matters. Each match returns a new
         * anonymous NativeStrategy with no overrides, so any instance other than NONE marks the
         * impression as native.
         */
        public NativeStrategy mapNativeStrategy(PrebidRequest prebidRequest) {
            Object adTypeStrategy = prebidRequest.adTypeStrategy.getUBRequestAdType();
            if (adTypeStrategy == UBRequestAdType.NATIVE) {
                return new NativeStrategy() {
                };
            } else {
                return NativeStrategy.NONE;
            }
        }
    }
}
