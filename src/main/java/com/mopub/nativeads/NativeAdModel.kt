/*
 * Wraps a loaded NativeAd as an AdBaseItem, taking its event native and tier name from the ad's
 * base native ad while always asking the current ad for its renderer.
 */
package com.mopub.nativeads

import com.mopub.nativeads.garlavel.AdBaseItem
import com.mopub.nativeads.garlavel.AdItemType
import java.util.UUID

class NativeAdModel @JvmOverloads constructor(
        val id: UUID = UUID.randomUUID(),
        val adUnitId: String,
        override val rendererAdType: Int,
        override var ad: NativeAd) : AdBaseItem {
    /**
     * Set once at construction, so assigning a new ad later does not update this or tierName.
     */
    override var customEventNative: CustomEventNative? = ad.baseNativeAd?.eventNative
    override val tierName: String? = ad.baseNativeAd?.eventNative?.tierName
    override val itemType: AdItemType = AdItemType.NATIVE_AD_ITEM

    override val renderer: MoPubAdRenderer
        get() = ad.getMoPubAdRenderer()

}
