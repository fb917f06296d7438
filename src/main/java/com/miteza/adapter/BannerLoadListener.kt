/*
 * Receives a banner's load success or failure; both callbacks default to doing nothing.
 */
package com.miteza.adapter

import android.view.View
import miteza.error.ErrorCause

interface BannerLoadListener {

    fun onAdLoaded(bannerView: View?, baseAd: CustomBannerAd?) {}

    fun onAdLoadFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {}
}
