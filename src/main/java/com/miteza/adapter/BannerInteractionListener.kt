/*
 * Optional banner click, impression and view-failure callbacks, along with the inherited expand
 * and collapse callbacks.
 */
package com.miteza.adapter

import miteza.error.ErrorCause

interface BannerInteractionListener : BannerExpandListener {

    fun onAdClicked(baseAd: CustomBannerAd?) {}

    fun onAdImpression(baseAd: CustomBannerAd?) {}

    fun onAdViewFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {}
}
