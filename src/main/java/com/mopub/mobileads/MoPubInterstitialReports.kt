/*
 * Extension properties that walk from an interstitial to its controller and report, yielding null
 * when any link is missing; the bundle carries only dspCreativeId.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.MopubAdCreativeId

val MoPubInterstitial.adViewController: AdViewController?
    get() = moPubInterstitialView?.adViewController

val MoPubInterstitial.adCreativeBundle: AdCreativeIdBundle?
    get() = adViewController?.adReport?.let { MopubAdCreativeId(it.dspCreativeId, null, null) }

val AdViewController.tierName: String?
    get() = customEventClassName
