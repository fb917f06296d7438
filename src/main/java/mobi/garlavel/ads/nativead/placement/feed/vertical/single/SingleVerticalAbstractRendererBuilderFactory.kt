/*
 * Base type for the single vertical feed factories: each subclass turns a Context and ProjectR
 * into a builder of type T.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context

import mobi.garlavel.config.ProjectR

abstract class SingleVerticalAbstractRendererBuilderFactory<T> {

    /**
     * isHintOverlayEnabled defaults to true, and overrides inherit this default.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        /**
         * Matches the exact class of F against five factories and returns a new instance on each
         * call; any other class throws IllegalArgumentException with its simple name.
         */
        inline fun <reified F : SingleVerticalAbstractRendererBuilderFactory<*>> get(): F =
            when (F::class) {
                FacebookBuilderFactory::class -> FacebookBuilderFactory()
                NativeBuilderFactory::class -> NativeBuilderFactory()
                NativeBuilderWhiteFactory::class -> NativeBuilderWhiteFactory()
                VastBuilderFactory::class -> VastBuilderFactory()
                RichMediaBuilderFactory::class -> RichMediaBuilderFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }
}
