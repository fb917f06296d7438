/*
 * Base for fluent native ad builders. Each setter stores a display flag or the fullscreen layout
 * kind for subclasses and returns the builder so calls can be chained. build finishes the given
 * resource builder and passes the result to the subclass's buildInternal to produce a renderer.
 */
package co.`milavia`.bricks.ads.native_ad

import ads.mediation.Builder
import ads.nativead.NativeRenderer
import kotlin.properties.Delegates
import media.type.MediaKind

abstract class AbstractNativeAdBuilder<T : Builder<T>> {
    protected abstract fun buildInternal(nativeResourceBuilder: T): NativeRenderer<*>

    /**
     * Delegates.notNull makes reading any of these flags throw IllegalStateException until its
     * setter has been called, so every flag that buildInternal reads must be set before build.
     */
    protected var isVerticalScrollEnabled by Delegates.notNull<Boolean>()
    protected var isDoubleNativeEnabled by Delegates.notNull<Boolean>()
    protected var isFullscreenEnabled by Delegates.notNull<Boolean>()
    protected var isBlurEnabled by Delegates.notNull<Boolean>()
    protected var fullscreenLayoutType by Delegates.notNull<MediaKind>()

    fun verticalScrollEnabled(isVerticalScrollEnabled: Boolean) = apply {
        this.isVerticalScrollEnabled = isVerticalScrollEnabled
    }

    fun doubleNativeEnabled(isDoubleNativeEnabled: Boolean) = apply {
        this.isDoubleNativeEnabled = isDoubleNativeEnabled
    }

    fun fullscreenEnabled(isFullscreenEnabled: Boolean) = apply {
        this.isFullscreenEnabled = isFullscreenEnabled
    }

    fun fullscreenLayoutType(fullscreenLayoutType: MediaKind) = apply {
        this.fullscreenLayoutType = fullscreenLayoutType
    }

    fun blurEnabled(isBlurEnabled: Boolean) = apply {
        this.isBlurEnabled = isBlurEnabled
    }

    fun build(nativeResourceBuilder: T): NativeRenderer<*> {
        return buildInternal(nativeResourceBuilder.build())
    }
}
