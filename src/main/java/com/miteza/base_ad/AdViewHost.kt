/*
 * Host-side contract for a banner view, combining load and interaction callbacks with derived
 * accessors. The default members delegate to adViewController, so setWaterfall does nothing and
 * the three data and adapter getters return null while that controller is null.
 */
package com.miteza.base_ad

import com.common.models.AdData
import com.miteza.adapter.AdAdapter
import com.miteza.adapter.BannerInteractionListener
import com.miteza.adapter.BannerLoadListener
import app.banner.BannerAdController
import miteza.error.ErrorCause
import ads.model.AdQueue

interface AdViewHost : BannerLoadListener, BannerInteractionListener {
    fun setWaterfall(waterfall: AdQueue) {
        adViewController?.startWaterfall(waterfall)
    }

    fun onAdFailed(miteZaErrorCode: ErrorCause)

    fun onAdLoaded2()

    fun onAdClosed()

    val adViewController: BannerAdController?

    val primaryAdData: AdData?
        get() = adViewController?.loadedAdData

    val secondaryAdAdapter: AdAdapter?
        get() = adViewController?.loadingAdapter

    val secondaryAdData: AdData?
        get() = adViewController?.loadingAdData
}
