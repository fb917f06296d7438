/*
 * Wraps a banner ad built from a class name and decides how its impression is counted once the ad
 * is bound to a host view. The constructor creates the ad and sets its tier from the local extras.
 * bindView does one of two things: it reports impressions at once for ads that track on load, or
 * it attaches an InlineVisibilityTracker whose callback forwards the impression. onRelease
 * invalidates the ad and then tears down the tracker.
 */
package com.miteza.adapter

import android.app.Activity
import android.view.View
import app.assertion.Assert
import app.assertion.SoftAssert
import app.ads.banner.BannerAdView
import com.miteza.view.OnLoadTrackable
import com.miteza.view.InlineVisibilityTracker
import com.common.models.AdData
import com.miteza.base_ad.AdInstantiator
import com.miteza.base_ad.AdViewHost

class BannerAdapter(
    activity: Activity,
    className: String,
    adData: AdData,
) : AdAdapter(activity, adData) {

    private var impressionTracker: InlineVisibilityTracker? = null
    private val activity2: Activity
    private var width = Int.MIN_VALUE
    private var height = Int.MIN_VALUE

    init {
        activity2 = activity
        try {
            currentAd = AdInstantiator.instantiate(className)
        } catch (e: Exception) {
            // On failure currentAd is not assigned here, and the ?. calls that follow skip a null
            // ad.
            Assert.fail("AdAdapter.create() failed with exception", e)
        }
        currentAd?.setTierName(getBiddingTierName(adData.localExtras))
    }

    override fun onRelease() {
        try {
            currentAd?.onInvalidate()
        } catch (e: Exception) {
            SoftAssert.fail("Invalidating a base ad banner threw an exception", e)
        } finally {
            impressionTracker?.destroy()
            impressionTracker = null
        }
    }

    override fun bindView(miteZaAd: AdViewHost, adView: View) {
        // Hosts that are not BannerAdView are ignored, which also makes the later cast of the host
        // to View valid.
        if (miteZaAd !is BannerAdView) {
            return
        }

        var isExternallyTracked = false

        if (currentAd is OnLoadTrackable) {
            isExternallyTracked = (currentAd as OnLoadTrackable).isNeedTrackOnLoad()
        }

        if (!isExternallyTracked) {
            if (currentAd?.isAutomaticImpressionAndClickTrackingEnabled == true) {
                // A tracker from an earlier bind is destroyed before it is replaced, so repeated
                // binds keep only one live tracker.
                impressionTracker?.destroy()
                impressionTracker = InlineVisibilityTracker(
                    activity2,
                    miteZaAd as View,
                    adView,
                    width,
                    height
                ).apply {
                    setInlineVisibilityTrackerListener { notifyAdImpression() }
                }
            }
        }

        // Ads that track on load skip the visibility tracker and report their impressions at bind
        // time.
        if (isExternallyTracked) {
            currentAd?.trackMpxAndThirdPartyImpressions()
        }
    }

    private fun notifyAdImpression() {
        interactionForwarder.onAdImpression(currentAd as? CustomBannerAd)
    }
}
