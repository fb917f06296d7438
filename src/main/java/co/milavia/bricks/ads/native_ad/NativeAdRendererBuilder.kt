/*
 * Collects renderer display options through chained setters, then turns a built resources model
 * into a native ad renderer through a subclass hook. Each setter returns the builder through
 * apply, so calls chain. build first calls build() on the given resources builder and casts the
 * result back to T before handing it to buildInternal.
 */
package co.`milavia`.bricks.ads.native_ad

import co.`milavia`.bricks.ads.fullscreen.FullscreenLayoutType

import com.common.interfaces.NativeAdRenderer
import com.common.models.ResourcesModelBuilder

import kotlin.properties.Delegates

abstract class NativeAdRendererBuilder<T : ResourcesModelBuilder<T>> {
    /**
     * These fields are backed by Delegates.notNull, so reading one before its setter has run
     * throws IllegalStateException. Every flag that a subclass's buildInternal reads must
     * therefore be set before build is called.
     */
    protected var isVerticalScrollEnabled by Delegates.notNull<Boolean>()
    protected var isDoubleNativeEnabled by Delegates.notNull<Boolean>()
    protected var isFullscreenEnabled by Delegates.notNull<Boolean>()
    protected var isBlurEnabled by Delegates.notNull<Boolean>()
    protected var fullscreenLayoutType by Delegates.notNull<FullscreenLayoutType>()

    fun verticalScrollEnabled(isVerticalScrollEnabled: Boolean) = apply {
        this.isVerticalScrollEnabled = isVerticalScrollEnabled
    }

    fun doubleNativeEnabled(isDoubleNativeEnabled: Boolean) = apply {
        this.isDoubleNativeEnabled = isDoubleNativeEnabled
    }

    fun fullscreenEnabled(isFullscreenEnabled: Boolean) = apply {
        this.isFullscreenEnabled = isFullscreenEnabled
    }

    fun fullscreenLayoutType(fullscreenLayoutType: FullscreenLayoutType) = apply {
        this.fullscreenLayoutType = fullscreenLayoutType
    }

    fun blurEnabled(isBlurEnabled: Boolean) = apply {
        this.isBlurEnabled = isBlurEnabled
    }

    @Suppress("UNCHECKED_CAST")
    fun build(nativeResourceBuilder: T) = buildInternal(nativeResourceBuilder.build() as T)

    protected abstract fun buildInternal(nativeResourceBuilder: T): NativeAdRenderer<*>
}
