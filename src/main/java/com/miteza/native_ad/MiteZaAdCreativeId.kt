/*
 * Native ad info whose fields all start null and fall back to the parent's values through their
 * getters, except revenuePerView, which stays null.
 */
package com.miteza.native_ad

import ads.nativead.NativeAdInfo

class MiteZaAdCreativeId : NativeAdInfo {

    override val nativeAdPlacement: String? = null
        get() = field ?: super.nativeAdPlacement

    override val nativeAdPosition: Int? = null
        get() = field ?: super.nativeAdPosition

    private val sourceType: String? = null
    override val nativeAdSourceType: String
        get() = sourceType ?: super.nativeAdSourceType

    override val revenuePerView: Double? = null

    private var dspCreativeId: String? = null
    /**
     * The report reads DSPCreativeId=null while dspCreativeId is unset.
     */
    override fun toStringReport(): String = "DSPCreativeId=$dspCreativeId"

}
