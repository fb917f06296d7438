package com.miteza.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum BannerAdType {
    AdMob("co.milavia.bricks.ads.miteza.banner.AdMobGeneric"),
    AdX("co.milavia.bricks.ads.miteza.banner.AdXBanner"),
    AmazonHB(null),
    Applovin("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding"),
    ApplovinAdaptive("co.milavia.bricks.ads.miteza.banner.ApplovinAdaptiveBannerBidding"),
    ApplovinV2("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"),
    Appodeal(null),
    EmptyResponse(null),
    Inneractive("co.milavia.bricks.ads.miteza.banner.InneractiveBanner"),
    MintegralHB(null),
    MiteZaHTML(null),
    MopubHTML(null),
    MyTarget("com.miteza.mobileads.MyTargetBannerInHouseBidding"),
    PrebidHB(null),
    SmaatoHB(null),
    Unknown(null),
    Yandex("com.miteza.mobileads.YandexBannerInHouseBidding");

    @Nullable
    private final String adapterClassName;

    BannerAdType(@Nullable String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @NonNull
    public String getName() {
        return name();
    }

    @NonNull
    public static BannerAdType fromAdapterClass(@Nullable String adapterClassName, boolean isMopMedZoneMediationCase) {
        for (BannerAdType type : values()) {
            if (type.adapterClassName != null && type.adapterClassName.equals(adapterClassName)) {
                return type;
            }
        }
        return isMopMedZoneMediationCase ? MiteZaHTML : MopubHTML;
    }
}
