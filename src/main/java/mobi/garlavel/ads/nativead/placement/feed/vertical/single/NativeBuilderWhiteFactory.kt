/*
 * Takes the full NativeBuilderFactory configuration and, inside apply, sets a root background
 * color, the plain text and call-to-action styles and the default call-to-action drawable. Because
 * apply runs after the base chain, these are the last values set for those fields.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class NativeBuilderWhiteFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        NativeBuilderFactory().create(context, resources, isHintOverlayEnabled).apply {
            backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            textStyleId(resources.nativeAdTextStyleId)
            callToActionStyleId(resources.nativeAdCallToActionStyleId)
            callToActionDrawableId(resources.defaultAdCallToActionDrawableId)
        }
}
