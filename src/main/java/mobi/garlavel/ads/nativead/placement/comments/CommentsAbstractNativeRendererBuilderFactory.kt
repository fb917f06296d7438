/*
 * Base for factories that turn a context and project resources into a renderer resource builder of
 * type T. The companion's get returns a new instance of one of three known factories, chosen by
 * the reified type.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class CommentsAbstractNativeRendererBuilderFactory<T> {
    companion object {
        /**
         * The match is on the exact class, so any other subclass throws IllegalArgumentException.
         * That includes a subclass of the open MrecCommentsRendererFactory.
         */
        inline fun <reified F : CommentsAbstractNativeRendererBuilderFactory<*>> get(): F =
            when(F::class) {
                VastCommentsRendererFactory::class -> VastCommentsRendererFactory()
                RichMediaCommentsRendererFactory::class -> RichMediaCommentsRendererFactory()
                MrecCommentsRendererFactory::class -> MrecCommentsRendererFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }

    abstract fun create(
            context: Context,
            resources: ProjectR,
            isHintOverlayEnabled: Boolean = true
    ) : T
}
