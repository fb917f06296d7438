/*
 * Maps a requested factory class to a new instance. Callers then call create with a Context and a
 * ProjectR to get a builder of type T.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class DoubleHorizontalAbstractRendererBuilderFactory<T> {
    /**
     * Overrides inherit the default of true for isHintOverlayEnabled, because a Kotlin override
     * cannot declare its own default.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        /**
         * F::class is compared by exact equality, so any subclass not listed here throws
         * IllegalArgumentException. Every call returns a fresh instance.
         */
        inline fun <reified F : DoubleHorizontalAbstractRendererBuilderFactory<*>> get(): F {
            return when (F::class) {
                DoubleMRECFactory::class -> DoubleMRECFactory()
                SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
                SingleMrecFactory::class -> SingleMrecFactory()
                DoubleVastFactory::class -> DoubleVastFactory()
                SingleVastFactory::class -> SingleVastFactory()
                DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
                SingleVastFactoryFullscreen::class -> SingleVastFactoryFullscreen()
                SingleRichMediaFullscreen::class -> SingleRichMediaFullscreen()
                SingleDefaultBuilderFullscreen::class -> SingleDefaultBuilderFullscreen()
                SingleRichMedia::class -> SingleRichMedia()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
        }
    }
}
