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
    fun getRenderer(): NativeAdRenderer<*>

    /**
     *  Setter for the renderer
     *
     *  @param renderer
     */
    fun setRenderer(renderer: NativeAdRenderer<*>)

    /**
     *  Renderer ad type
     *  @return The ad type used by the renderer
     */
    fun getRendererAdType(): Int

    /**
     *  Setter for the renderer ad type
     *
     *  @param type
     */
    fun setRendererAdType(type: Int)


    /**
     *  Gets the custom event native for the ad
     *  @return ICustomEventNative
     */
    fun getCustomEventNative(): ICustomEventNative?

    /**
     *  Sets the custom event native in feed items
     *  @param customEventNative
     */
    fun setCustomEventNative(customEventNative: ICustomEventNative?)

    /**
     *  Gets the tier
     */
    fun getTierName(): String?

    /**
     *  Gets the placement
     */
    fun getPlacement(): String?

    /**
     *  Returns is ad video
     */
    fun isVideo(): Boolean

    /**
     *  Gives item type and real class which implements interface
     */
    fun getItemType(): AdItemType
}
