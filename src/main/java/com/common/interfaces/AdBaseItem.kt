package com.common.interfaces

/**
 *  Interface which must be implemented by all feed items which contains native ad
 */
interface AdBaseItem {
    /**
     *  Extracts ad
     *  @return The feed ad
     */
    val ad: INativeAd

    /**
     *  Ad renderer
     *  @return The feed renderer for feed ad
     */
    var renderer: NativeAdRenderer<*>

    /**
     *  Renderer ad type
     *  @return The ad type used by the renderer
     */
    var rendererAdType: Int


    /**
     *  Gets the custom event native for the ad
     *  @return ICustomEventNative
     */
    var customEventNative: ICustomEventNative?

    /**
     *  Gets the tier
     */
    val tierName: String?

    /**
     *  Gets the placement
     */
    val placement: String?

    /**
     *  Returns is ad video
     */
    val isVideo: Boolean

    /**
     *  Gives item type and real class which implements interface
     */
    val itemType: AdItemType
}
