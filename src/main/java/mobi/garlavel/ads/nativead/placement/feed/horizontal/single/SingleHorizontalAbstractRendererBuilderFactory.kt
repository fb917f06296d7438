/*
 * Declares factories that create a renderer builder of type T for single horizontal feed ads, with
 * a companion lookup that instantiates the concrete factory named by a reified type argument.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context

import mobi.garlavel.config.ProjectR

abstract class SingleHorizontalAbstractRendererBuilderFactory<T> {
    /**
     * Overrides inherit this default, so callers omitting isHintOverlayEnabled get true.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        // Picks the factory implementation matching the requested reified type.
        inline fun <reified F : SingleHorizontalAbstractRendererBuilderFactory<*>> get(): F = when (F::class) {
            // Matches exact classes, so an unlisted subclass throws IllegalArgumentException.
            DefaultNativeFactory::class -> DefaultNativeFactory()
            MediaViewFactory::class -> MediaViewFactory()
            RichMediaViewFactory::class -> RichMediaViewFactory()
            DefaultNativeWhiteFactory::class -> DefaultNativeWhiteFactory()
            FullscreenNativeFactory::class -> FullscreenNativeFactory()
            FullscreenMediaViewFactory::class -> FullscreenMediaViewFactory()
            FullscreenRichMedia::class -> FullscreenRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
        } as F
    }
}
