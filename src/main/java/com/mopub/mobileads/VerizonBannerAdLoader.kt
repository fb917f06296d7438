/*
 * Runs one Verizon inline ad request for a caller. loadAd builds request metadata with the
 * mediator name and user gender and age, creates an InlineAdFactory for a single size, and loads
 * either by placement alone or against a supplied bid. Results go to the caller's listeners.
 * inlineAdView is public so the caller can hold the loaded view there, and invalidate aborts the
 * factory and destroys that view.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.VerizonUtils

import com.mopub.common.util.Views
import com.verizon.ads.Bid
import com.verizon.ads.RequestMetadata
import com.verizon.ads.inlineplacement.InlineAdFactory
import com.verizon.ads.inlineplacement.InlineAdView

class VerizonBannerAdLoader {

    /**
     * Never assigned in this class; invalidate removes and destroys whatever the caller stored
     * here.
     */
    var inlineAdView: InlineAdView? = null

    private var adFactory: InlineAdFactory? = null

    fun invalidate() {
        adFactory?.apply {
            // The caller's factory listener is detached before the load is aborted.
            setListener(null)
            abortLoad()
        }
        adFactory = null

        inlineAdView?.apply {
            Views.removeFromParent(this)
            destroy()
        }
        inlineAdView = null
    }

    fun loadAd(
        context: Context, placementId: String, bid: Bid?, verizonAdSize: VerizonAdSize,
        userSex: String?, userAge: Int,
        inlineAdFactoryListener: InlineAdFactory.InlineAdFactoryListener,
        inlineAdListener: InlineAdView.InlineAdListener
    ) {
        // build request metadata
        val requestMetadata = RequestMetadata.Builder().apply {
            // create request metadata for Verizon adn
            setMediator("mopubsdk")

            // add user data
            userSex?.let { setUserGender(VerizonUtils.getVerizonGender(userSex)) }
            // An age of 0 or below is treated as unknown and not sent.
            userAge.takeIf { it > 0 }?.let { setUserAge(userAge) }
        }.build()

        // create factory instance
        adFactory = InlineAdFactory(context, placementId, listOf(verizonAdSize.adSize), inlineAdFactoryListener).apply {
            // apply request metadata
            setRequestMetaData(requestMetadata)
        }

        // do request
        if (bid == null) {
            // With no bid the factory requests an ad for the placement itself.
            adFactory!!.load(inlineAdListener)
        } else {
            // With a bid the factory loads the ad that bid refers to.
            adFactory!!.load(bid, inlineAdListener)
        }
    }
}
