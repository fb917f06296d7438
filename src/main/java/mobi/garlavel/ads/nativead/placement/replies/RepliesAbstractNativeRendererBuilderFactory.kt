/*
 * Base for the replies factories that turn the config's resource ids into a builder of type T.
 */
package mobi.garlavel.ads.nativead.placement.replies

import android.content.Context

import mobi.garlavel.config.ProjectR

abstract class RepliesAbstractNativeRendererBuilderFactory<T> {

    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {

        /**
         * Each call creates a new factory. Any class not listed, including a subclass of the open
         * MREC factory, throws IllegalArgumentException.
         */
        inline fun <reified F : RepliesAbstractNativeRendererBuilderFactory<*>> get(): F =
            when (F::class) {
                VastRepliesRendererFactory::class -> VastRepliesRendererFactory()
                RichMediaRepliesRendererFactory::class -> RichMediaRepliesRendererFactory()
                MrecRepliesRendererFactory::class -> MrecRepliesRendererFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }
}
