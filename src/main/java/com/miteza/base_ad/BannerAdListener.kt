package com.miteza.base_ad

import com.miteza.error.MiteZaErrorCode
import com.miteza.view.MiteZaView

/**
 * Each callback receives the MiteZaView banner that the event concerns.
 */
interface BannerAdListener {
    fun onBannerLoaded(banner: MiteZaView)
    fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode, errorMessage: String?)
    fun onBannerClicked(banner: MiteZaView)
    fun onBannerExpanded(banner: MiteZaView)
    fun onBannerCollapsed(banner: MiteZaView)
}
