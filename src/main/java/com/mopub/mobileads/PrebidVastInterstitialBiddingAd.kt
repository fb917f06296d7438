/*
 * Loads a Prebid VAST interstitial through MoPubFullscreen. Before the base load runs, load
 * rewrites AdData: it records the bidder id from the Prebid keywords, forces a VAST payload taken
 * from the extras, and installs a creative id provider.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.PrebidAdCreativeId

import java.util.Locale

class PrebidVastInterstitialBiddingAd : MoPubFullscreen() {
    var moPubInterstitial: MoPubInterstitial? = null
    var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    var bidderId: String = ""

    fun getBidderId(keywords: String?): String? {
        val bidderId = PrebidUtils.getBidderId(keywords)
        // The assertion only reports a missing id, and the result may still be null or empty.
        MopubAssert.assertFalse("keywords = $keywords", bidderId.isNullOrEmpty())
        return bidderId
    }

    override fun getTierName(): String? {
        return if (bidderId.isEmpty()) {
            super.tierName
        } else {
            "%s Prebid HB Interstitial VAST".format(Locale.US, bidderId)
        }
    }

    override fun load(context: Context, adData: AdData) {
        // A missing keywords extra becomes an empty string. An extra that is not a String makes
        // the cast throw.
        val keywords = adData.extras["PREBID_FULL_KEYWORDS"] as String? ?: ""
        // A null id is stored as empty, so getTierName falls back to the base tier name.
        bidderId = getBidderId(keywords) ?: ""

        adData.fullAdType = "vast"
        // The VAST markup comes from the extras. It is empty if absent.
        adData.adPayload = adData.extras["PREBID_VAST_ADM"] as String? ?: ""
        // The bid revenue data is removed from localExtras before the base load sees them.
        adData.localExtras.remove("AD_REVENUE_BID_DATA")
        // The provider parses the same keywords each time it is invoked.
        creativeIdBundleProvider = AdCreativeIdBundleProvider { PrebidAdCreativeId.fromKeywords(keywords) }

        // Called last so the base load reads the rewritten type, payload and extras.
        super.load(context, adData)
    }

    override fun getAdNetworkId(): String = ""

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean = false

    override fun getLifecycleListener(): LifecycleListener? = null
}
