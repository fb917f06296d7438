/*
 * Extends the AppLovin view holder with a header text and its view id for the feed renderer.
 * fillFromResources runs the parent's fill and then builds the binder and MaxNativeAdView again
 * from the same extras. It also copies the header id and text from the builder, which
 * ApplovinNativeRendererNewFeed.bind writes into the header view.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import android.view.View
import ads.mediation.NativeResourcesModelBuilder
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class ApplovinViewHolderNewFeed : ApplovinViewHolder() {

    /**
     * Stays 0 until fillFromResources copies builder.headerId into it.
     */
    var headerTextViewId: Int = 0
    /**
     * Nullable, so a builder with no header text leaves the header view's text null when bound.
     */
    var headerText: String? = ""

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        // Runs first, so every field set below overrides what the parent just assigned, including
        // applovinAdView.
        super.fillFromResources(view, builder)

        val extras = builder.extras

        // Each cast throws when its extra is missing, just as in the parent.
        val nativeRootViewId = (extras[EXTRA_APPLOVIN_ROOT_VIEW] as Number).toInt()
        val nativeTitleViewId = (extras[EXTRA_APPLOVIN_TITLE_VIEW] as Number).toInt()
        val nativeBodyViewId = (extras[EXTRA_APPLOVIN_BODY_VIEW] as Number).toInt()
        val advertiserTextViewId = (extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW] as Number).toInt()
        val iconImageViewId = (extras[EXTRA_APPLOVIN_ICON_IMAGE_VIEW] as Number).toInt()
        val mediaContentViewId = (extras[EXTRA_MEDIA_CONTENT_VIEW] as Number).toInt()
        val optionsContentViewGroupId = (extras[EXTRA_OPTIONS_VIEW] as Number).toInt()
        val callToActionButtonId = (extras[EXTRA_APPLOVIN_CTA_VIEW] as Number).toInt()

        val admobNativeAdViewBinder = MaxNativeAdViewBinder.Builder(nativeRootViewId)
            .setTitleTextViewId(nativeTitleViewId)
            .setBodyTextViewId(nativeBodyViewId)
            .setAdvertiserTextViewId(advertiserTextViewId)
            .setIconImageViewId(iconImageViewId)
            .setMediaContentViewGroupId(mediaContentViewId)
            .setOptionsContentViewGroupId(optionsContentViewGroupId)
            .setCallToActionButtonId(callToActionButtonId)
            .build()

        sponsoredTextViewId = (extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW] as Number).toInt()
        // Replaces the ad view created by the parent's fill with one from this binder.
        applovinAdView = MaxNativeAdView(admobNativeAdViewBinder, view.context)
        sponsoredText = builder.subtitleText
        // The header id and text come from builder properties, not from the extras map.
        headerTextViewId = builder.headerId
        headerText = builder.headerText
    }

    companion object {
        /**
         * Returns the NewFeed type so the feed renderer's cast in bind succeeds.
         */
        fun fromViewBinder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolderNewFeed {
            return ApplovinViewHolderNewFeed().apply {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }
}
