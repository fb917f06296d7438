package com.miteza.native_ad

import ads.nativead.NativeAdInfo

/**
 * Each getter falls back to the NativeAdInfo default when its field is null, except
 * revenuePerView, which stays null.
 */
class MiteZaAdCreativeId : NativeAdInfo {

    private var nativeAdPlacement: String? = null
    override fun getNativeAdPlacement(): String? = nativeAdPlacement ?: super.getNativeAdPlacement()

    private var nativeAdPosition: Int? = null
    override fun getNativeAdPosition(): Int? = nativeAdPosition ?: super.getNativeAdPosition()

    private var nativeAdSourceType: String? = null
    override fun getNativeAdSourceType(): String = nativeAdSourceType ?: super.getNativeAdSourceType()

    private var revenuePerView: Double? = null
    override fun getRevenuePerView(): Double? = revenuePerView

    private var dspCreativeId: String? = null
    override fun toStringReport(): String = "DSPCreativeId=$dspCreativeId"

}
