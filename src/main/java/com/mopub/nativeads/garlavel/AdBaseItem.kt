package com.mopub.nativeads.garlavel

import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeAd

/**
 * Common shape of ad list items; itemType tells which concrete class implements it.
 */
interface AdBaseItem {

    val itemType: AdItemType

    /**
     * Native ad
     */
    val ad: NativeAd

    /**
     * Renderer that will be used to draw ad components on any view
     */
    val renderer: MoPubAdRenderer<*>

    /**
     * Renderer type
     */
    val rendererAdType: Int

    /**
     * Tier Name
     */
    val tierName: String?

    /**
     * CustomEventNative attached to the ad
     */
    var customEventNative: CustomEventNative?
}
