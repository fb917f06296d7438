/*
 * Defines the base for factories that turn a context and a ProjectR resource set into a native-ad
 * builder of type T. The companion's get() maps a reified factory class to a new instance of that
 * factory.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class AbstractNativeRendererBuilderFactory<T> {
    /**
     * Overrides inherit the default true, so callers may omit isHintOverlayEnabled even when
     * calling a concrete factory.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        // Picks the factory implementation matching the requested reified type
        inline fun <reified F : AbstractNativeRendererBuilderFactory<*>> get(): F {
            // Matching is on the exact class, so a subclass of a listed factory or the abstract
            // CommonNativeRendererBuilderFactory falls to the else branch and throws. Each call
            // returns a new factory, cast to F.
            return when (F::class) {
                NewNativeRendererBuilderFactory::class -> NewNativeRendererBuilderFactory()
                NativeRendererBuilderFactory::class -> NativeRendererBuilderFactory()
                FreeScrollNativeRendererBuilderFactory::class -> FreeScrollNativeRendererBuilderFactory()
                MediaViewBinderFactory::class -> MediaViewBinderFactory()
                RecyclerNativeRendererBuilderFactory::class -> RecyclerNativeRendererBuilderFactory()
                FreeScrollMediaViewBinderFactory::class -> FreeScrollMediaViewBinderFactory()
                CommentsMediaViewBinderFactory::class -> CommentsMediaViewBinderFactory()
                else -> {
                    throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
                }
            } as F
        }
    }
}
