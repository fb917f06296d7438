package com.mopub.garlavel

import com.mopub.mobileads.AdViewController
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.events.AdCreativeIdBundle

val MoPubInterstitial.adViewController: AdViewController?
    get() = null

val MoPubInterstitial.adCreativeBundle: AdCreativeIdBundle?
    get() = null

val AdViewController.tierName: String?
    get() = customEventClassName
