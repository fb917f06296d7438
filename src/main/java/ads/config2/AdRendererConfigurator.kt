package ads.config2

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

/**
 * Hook for adjusting the native ad renderers; does nothing by default.
 */
interface AdRendererConfigurator {
    /**
     * The list is mutable so an implementation can add, remove or reorder renderers in place. The
     * default leaves it unchanged.
     */
    fun configureRenderers(
        renderers: MutableList<NativeRenderer<*>>,
        builder: NativeResourcesModelBuilder
    ) {
    }
}
