// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.api.rendering.listeners;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.BannerView;

public interface BannerViewListener {
    default void onAdLoaded(BannerView bannerView) {
    }

    default void onAdDisplayed(BannerView bannerView) {
    }

    default void onAdFailed(BannerView bannerView, AdException exception) {
    }

    default void onAdClicked(BannerView bannerView) {
    }

    default void onAdClosed(BannerView bannerView) {
    }
}
