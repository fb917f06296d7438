/*
 * Holds the view ids and the MaxNativeAdView for one AppLovin native ad slot. fillFromResources
 * reads the ids from the resource builder's extras, which a provider must have filled first. It
 * builds a MaxNativeAdViewBinder from them, creates the ad view, and keeps the nullable ids that
 * renderers use to look up and patch individual views after rendering. The companion holds the
 * extra keys shared with the provider and a factory that builds and fills a holder in one step.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import android.view.View
import ads.mediation.NativeResourcesModelBuilder
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

open class ApplovinViewHolder : BaseNativeViewHolder() {
    /**
     * Created in fillFromResources and reused across binds; renderers attach it, and onClear
     * detaches it.
     */
    var applovinAdView: MaxNativeAdView? = null

    /**
     * Stays 0 until fillFromResources copies the advertiser view id into it.
     */
    var sponsoredTextViewId = 0
    var sponsoredText = ""
    var adTitleViewId: Int? = null
    var callToActionButtonViewId: Int? = null

    var iconViewId: Int? = null
    var mediaContentViewId: Int? = null
    var ratingBarViewId: Int? = null

    /**
     * Calls the base class first, then reads every id. A missing extra makes its as Number cast
     * throw, and going through Number accepts both Int and Long values.
     */
    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)
        val extras = builder.extras

        val nativeRootViewId = (extras[EXTRA_APPLOVIN_ROOT_VIEW] as Number).toInt()
        val nativeTitleViewId = (extras[EXTRA_APPLOVIN_TITLE_VIEW] as Number).toInt()
        val nativeBodyViewId = (extras[EXTRA_APPLOVIN_BODY_VIEW] as Number).toInt()
        val advertiserTextViewId = (extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW] as Number).toInt()
        val iconImageViewId = (extras[EXTRA_APPLOVIN_ICON_IMAGE_VIEW] as Number).toInt()
        val mediaContentViewId = (extras[EXTRA_MEDIA_CONTENT_VIEW] as Number).toInt()
        val optionsContentViewGroupId = (extras[EXTRA_OPTIONS_VIEW] as Number).toInt()
        val callToActionButtonId = (extras[EXTRA_APPLOVIN_CTA_VIEW] as Number).toInt()

        // Maps each layout id to its ad asset so the MaxNativeAdView knows where to place the
        // title, body, icon, media, options and call-to-action.
        val admobNativeAdViewBinder = MaxNativeAdViewBinder.Builder(nativeRootViewId)
            .setTitleTextViewId(nativeTitleViewId)
            .setBodyTextViewId(nativeBodyViewId)
            .setAdvertiserTextViewId(advertiserTextViewId)
            .setIconImageViewId(iconImageViewId)
            .setMediaContentViewGroupId(mediaContentViewId)
            .setOptionsContentViewGroupId(optionsContentViewGroupId)
            .setCallToActionButtonId(callToActionButtonId)
            .build()

        // The sponsored label reuses the advertiser text view id; there is no separate key for it.
        sponsoredTextViewId = (extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW] as Number).toInt()
        // Each fill creates a new ad view bound to the hosting view's context.
        applovinAdView = MaxNativeAdView(admobNativeAdViewBinder, view.context)
        sponsoredText = builder.subtitleText

        // Nullable reads: a missing key gives null here instead of throwing. The provider shown
        // sets no rating bar extra, so ratingBarViewId stays null on that path.
        this.mediaContentViewId = extras[EXTRA_MEDIA_CONTENT_VIEW] as Int?
        iconViewId = extras[EXTRA_APPLOVIN_ICON_IMAGE_VIEW] as Int?
        adTitleViewId = extras[EXTRA_APPLOVIN_TITLE_VIEW] as Int?
        callToActionButtonViewId = extras[EXTRA_APPLOVIN_CTA_VIEW] as Int?
        ratingBarViewId = extras[EXTRA_APPLOVIN_RATING_BAR_VIEW] as Int?
    }

    /**
     * These keys must match the ones the provider uses with addExtra, or the casts above fail.
     */
    companion object {
        const val EXTRA_APPLOVIN_ROOT_VIEW = "EXTRA_APPLOVIN_ROOT_VIEW"
        const val EXTRA_APPLOVIN_TITLE_VIEW = "EXTRA_APPLOVIN_TITLE_VIEW"
        const val EXTRA_APPLOVIN_BODY_VIEW = "EXTRA_APPLOVIN_BODY_VIEW"
        const val EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW = "EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW"
        const val EXTRA_APPLOVIN_ICON_IMAGE_VIEW = "EXTRA_APPLOVIN_ICON_IMAGE_VIEW"
        const val EXTRA_MEDIA_CONTENT_VIEW = "EXTRA_MEDIA_CONTENT_VIEW"
        const val EXTRA_OPTIONS_VIEW = "EXTRA_OPTIONS_VIEW"
        const val EXTRA_APPLOVIN_CTA_VIEW = "EXTRA_APPLOVIN_CTA_VIEW"
        const val EXTRA_APPLOVIN_RATING_BAR_VIEW = "EXTRA_APPLOVIN_RATING_BAR_VIEW"

        /**
         * Builds the holder and fills it straight away, so the returned holder is ready to bind.
         */
        fun fromViewBinder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolder {
            return ApplovinViewHolder().apply {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }
}
