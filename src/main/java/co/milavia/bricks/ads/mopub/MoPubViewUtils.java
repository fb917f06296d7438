/*
 * Reads the ad type and tier names of a MoPub banner's primary and secondary responses from its
 * AdViewController. Each type reader passes the response's custom event class name, and whether
 * its server extras hold an "adm" key, to BannerAdType.fromAdapterClass. With no response it falls
 * back to MopubHTML. The tier-name readers try explicit tier names first and use that same adapter
 * mapping only when those are empty. They return EmptyResponse's name when there is no response at
 * all.
 */
package co.milavia.bricks.ads.mopub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miteza.util.BannerAdType;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.events.AdCreativeIdBundle;
import com.mopub.network.AdResponse;

/**
 * The banner readers of AdUtils that ask MoPubView for its creative ids, ad responses and tier
 * names.
 */
public final class MoPubViewUtils {

    @Nullable
    public static AdCreativeIdBundle getCreativeId(@NonNull MoPubView adView) {
        return adView.getAdCreativeIdBundle();
    }

    @NonNull
    public static BannerAdType getAdType(MoPubView moPubView) {
        AdViewController adViewController = moPubView.getAdViewController();
        AdResponse adResponse = adViewController.getAdResponse();
        // A missing response is treated as a MopubHTML banner rather than as an error.
        if (adResponse != null) {
            boolean isMopMedZoneMediationCase = adResponse.getServerExtras()
                    .containsKey("adm");
            return BannerAdType.fromAdapterClass(adResponse.getCustomEventClassName(),
                    isMopMedZoneMediationCase);
        } else {
            return BannerAdType.MopubHTML;
        }
    }

    @NonNull
    public static String getTierName(@NonNull MoPubView adView) {
        AdViewController adViewController = adView.getAdViewController();
        // A tier name from the base ad takes priority over anything in the ad response.
        final String tierName = adView.getTierNameFromBaseAd();

        if (!TextUtils.isEmpty(tierName)) {
            return tierName;
        }

        AdResponse adResponse = adViewController.getAdResponse();
        if (adResponse == null) {
            return BannerAdType.EmptyResponse.name();
        } else {
            String adType;
            // Bidding responses skip the response's own tier name and go straight to the
            // adapter-class mapping. For example, a bidding response with no base-ad tier name
            // yields fromAdapterClass(...).getName().
            if (!adResponse.isBidding()) {
                adType = adResponse.getTierName();
            } else {
                adType = null;
            }
            if (TextUtils.isEmpty(adType)) {
                boolean isMopMedZoneMediationCase = adResponse.getServerExtras()
                        .containsKey("adm");
                adType = BannerAdType.fromAdapterClass(adResponse.getCustomEventClassName(),
                        isMopMedZoneMediationCase)
                        .getName();
            }
            return adType;
        }
    }

    @Nullable
    public static AdCreativeIdBundle getSecondaryCreativeId(MoPubView adView) {
        return adView.getSecondaryAdCreativeIdBundle();
    }

    @NonNull
    public static BannerAdType getSecondaryAdType(MoPubView moPubView) {
        AdViewController adViewController = moPubView.getAdViewController();
        AdResponse adResponse = adViewController.getSecondaryAdResponse();
        if (adResponse != null) {
            boolean isMopMedZoneMediationCase = adResponse.getServerExtras()
                    .containsKey("adm");
            return BannerAdType.fromAdapterClass(adResponse.getCustomEventClassName(),
                    isMopMedZoneMediationCase);
        } else {
            return BannerAdType.MopubHTML;
        }
    }

    @NonNull
    public static String getSecondaryTierName(MoPubView adView) {
        AdViewController adViewController = adView.getAdViewController();
        AdResponse adResponse = adViewController.getSecondaryAdResponse();
        if (adResponse == null) {
            return BannerAdType.EmptyResponse.name();
        } else {
            String secondaryAdType;
            // Unlike the primary reader, a bidding secondary response takes its name from the
            // view's local extras under BIDDING_TIER_NAME. A missing entry gives null and falls
            // through to the adapter mapping below.
            if (adResponse.isBidding()) {
                secondaryAdType = (String) adView.getLocalExtras().get("BIDDING_TIER_NAME");
            } else {
                secondaryAdType = adResponse.getTierName();
            }

            // Both null and an empty string fall back to the adapter-derived name.
            if (TextUtils.isEmpty(secondaryAdType)) {
                boolean isMopMedZoneMediationCase = adResponse.getServerExtras()
                        .containsKey("adm");
                secondaryAdType = BannerAdType.fromAdapterClass(adResponse.getCustomEventClassName(),
                        isMopMedZoneMediationCase)
                        .getName();
            }

            return secondaryAdType;
        }
    }
}
