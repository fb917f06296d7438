/*
 * Extends NativeRendererRegister with an optional hook for adding more native ad renderers.
 */
package mobi.garlavel.ads

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.ads.nativead.placement.NativeRendererRegister

interface IAdditionalNativeRendererRegister : NativeRendererRegister {
    /**
     * Does nothing by default; implementers add to renderers in place.
     */
    fun createAdditionalRenderers(renderers: MutableList<NativeAdRenderer<*>>, builder: NativeResourcesModelBuilder) {}
}
