package com.miteza.adapter

import android.app.Activity
import android.view.View

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

import com.miteza.base_ad.BaseAdFactory
import com.miteza.base_ad.AdViewHost
import com.miteza.base_ad.InHouseBaseAd
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import app.ads.banner.BannerAdView
import com.miteza.view.InlineVisibilityTracker
import com.miteza.view.OnLoadTrackable
import com.common.models.AdData

class InlineAdAdapter(
    activity: Activity,
    className: String,
    adData: AdData,
) : AdAdapter(activity, adData) {

    private val activity: Activity = activity
    private var visibilityTracker: InlineVisibilityTracker? = null
    /**
     * Nothing here reassigns these, so every tracker is created with Int.MIN_VALUE for both width
     * and height.
     */
    private var trackerWidth: Int = Int.MIN_VALUE
    private var trackerHeight: Int = Int.MIN_VALUE

    init {
        try {
            baseAd = BaseAdFactory.create(className)
        } catch (e: Exception) {
            Assert.fail("AdAdapter.create() failed with exception", e)
        }
        // If creation threw and baseAd is null, the safe call skips setting the tier name.
        baseAd?.tierName = getBiddingTierName(adData.localExtras)
    }

    // Invalidates the base ad and cleans up the impression tracker
    override fun doInvalidate() {
        try {
            baseAd?.onInvalidate()
        } catch (throwable: Exception) {
            SoftAssert.fail("Invalidating a base ad banner threw an exception", throwable)
        } finally {
            visibilityTracker?.destroy()
            // Cleared so a later setup or invalidate does not destroy the same tracker again.
            visibilityTracker = null
        }
    }

    override fun setupVisibilityTracker(
        miteZaAd: AdViewHost,
        adView: View,
    ) {
        // Ads that are not a BannerAdView get neither a visibility tracker nor an on-load
        // impression.
        if (miteZaAd !is BannerAdView) {
            return
        }

        // Base ads that track on load report their impressions directly
        // instead of relying on a visibility tracker.
        val trackable = baseAd as? OnLoadTrackable
        // A base ad that is not OnLoadTrackable counts as false and goes through the tracker path.
        val shouldOmitMoatImpression = trackable?.isNeedTrackOnLoad() ?: false
        if (!shouldOmitMoatImpression) {
            if (baseAd?.isAutomaticImpressionAndClickTrackingEnabled() == true) {
                // If there's a visibility tracker already set up, destroy it first,
                // so that this impression check can start over
                visibilityTracker?.destroy()
                visibilityTracker =
                    InlineVisibilityTracker(
                        activity,
                        miteZaAd,
                        adView,
                        trackerWidth,
                        trackerHeight,
                    )

                // On detecting an inline impression, report it to the interaction listener
                visibilityTracker?.setInlineVisibilityTrackerListener {
                    innerInteractionListener.onAdImpression()
                }
            }
        }

        // On-load ads record their impressions here at setup time, with no tracker created.
        if (shouldOmitMoatImpression) {
            baseAd?.trackMpxAndThirdPartyImpressions()
        }
    }

    fun show(miteZaAd: AdViewHost) {
        // An invalidated adapter or a missing base ad returns silently without reporting a
        // failure.
        if (!isInvalidated && baseAd != null) {
            if (miteZaAd is BannerAdView && baseAd?.adView != null) {
                // Check potential impression
                if (isAutoImpressionTrackingEnabled) {
                    visibilityTracker?.destroy()
                    visibilityTracker =
                        InlineVisibilityTracker(
                            activity,
                            miteZaAd as View,
                            baseAd!!.adView!!,
                            trackerWidth,
                            trackerHeight,
                        )

                    // On detecting an inline impression, track it and notify the interaction listener
                    visibilityTracker?.setInlineVisibilityTrackerListener {
                        baseAd?.trackMpxAndThirdPartyImpressions()
                        innerInteractionListener.onAdShown()
                    }
                }

                baseAd?.internalShow(innerInteractionListener)
                miteZaAd.setAdContentView(baseAd!!.adView!!)
                return
            }
            // Reached when the ad is not a BannerAdView or the base ad has no view.
            val error = AdErrorCode.INLINE_SHOW_ERROR
            SoftAssert.fail(error.message)
            innerInteractionListener.onAdFailed(ErrorCause(error))
        }
    }
}
