/*
 * Base for factories that turn an AdResourceProvider into a configured resources builder, plus a
 * lookup that creates a factory from its type.
 */
package app.ads.renderers

import android.content.Context
import app.config2.AdResourceProvider

abstract class RendererFactory<T> {
    /**
     * isHintOverlayEnabled defaults to true but comes before a parameter with no default, so
     * callers must name isNeedTransparentBackground to skip it.
     */
    abstract fun create(
        context: Context, resources: AdResourceProvider, isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object {
        /**
         * Creates the factory instance matching the requested type
         */
        inline fun <reified F : RendererFactory<*>> newInstance(): F {
            // Matches the exact KClass of F, so subclasses and unlisted factories reach the
            // throwing branch.
            val factory: RendererFactory<*> = when (F::class) {
                OverlayStyleFactory::class -> OverlayStyleFactory()
                CompactRendererFactory::class -> CompactRendererFactory()
                MinimalRendererFactory::class -> MinimalRendererFactory()
                FullRendererFactory::class -> FullRendererFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            }
            // The cast holds because each branch builds an instance of exactly the matched class.
            return factory as F
        }
    }
}
