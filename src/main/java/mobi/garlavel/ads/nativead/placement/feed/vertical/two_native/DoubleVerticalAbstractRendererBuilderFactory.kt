/*
 * Declares the factory contract for renderer builders used in two-native vertical feed slots, plus
 * a companion lookup that creates a concrete factory from its reified type.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class DoubleVerticalAbstractRendererBuilderFactory<T : Any> {
    /**
     * Overrides inherit this default of true, since Kotlin keeps default arguments on the base
     * declaration.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        /**
         * Each call builds a new factory, and any type absent from the when throws
         * IllegalArgumentException.
         */
        inline fun <reified F : DoubleVerticalAbstractRendererBuilderFactory<*>> get(): F =
            when (F::class) {
                NativeBuilderFactory::class -> NativeBuilderFactory()
                NativeWhiteBuilderFactory::class -> NativeWhiteBuilderFactory()
                VastFactory::class -> VastFactory()
                SingleVastFactory::class -> SingleVastFactory()
                SingleNativeBuilderFactory::class -> SingleNativeBuilderFactory()
                DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
                RichMediaFactory::class -> RichMediaFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }
}
