/*
 * Assembles the ordered list of native renderers for replies ads. renderers() builds four resource
 * builders through AdBuilderFactory.from(), all from the same Context and
 * CollectiveAdResourceProvider and all sharing one transparent-background choice read from the
 * borders criterion. It then hands each builder to the matching method of the network provider
 * taken from ProviderRegistry. Each call creates new builders and new renderers.
 */
package app.replies.ads

import ads.config2.NativeDesignBordersCriterion
import ads.nativead.NativeRenderer
import android.content.Context
import app.config2.CollectiveAdResourceProvider
import app.config2.ProviderRegistry

class RepliesRendererFactory(
    private val context: Context,
    private val bordersCriterion: NativeDesignBordersCriterion
) {

    fun renderers(): List<NativeRenderer<*>> {
        val rendererProvider = ProviderRegistry.getNetworkProvider()
        // CollectiveAdResourceProvider is referenced as an object and passed wherever an
        // AdResourceProvider is expected.
        val resources = CollectiveAdResourceProvider
        // The criterion is read once per call, so a change to it takes effect only on the next
        // renderers() call.
        val isNeedTransparentBackground = bordersCriterion.isEnabled

        // isHintOverlayEnabled is passed as true here and for Prebid; the Miteza and default
        // builders below omit it and take the inherited default, also true.
        val vastBuilder = AdBuilderFactory.from<VastRepliesAdBuilder>().create(
            context,
            resources,
            isHintOverlayEnabled = true,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
        // The Vast and Prebid builders take the same overlay and call-to-action resources but
        // yield different types, VastResourcesModelBuilder and NativeResourcesModelBuilder.
        val vastPrebidBuilder = AdBuilderFactory.from<PrebidRepliesAdBuilder>().create(
            context,
            resources,
            isHintOverlayEnabled = true,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
        val mitezaBuilder = AdBuilderFactory.from<MitezaRepliesAdBuilder>().create(
            context,
            resources,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
        val defaultBuilder = AdBuilderFactory.from<RepliesItemAdBuilder>().create(
            context,
            resources,
            isNeedTransparentBackground = isNeedTransparentBackground
        )

        // defaultBuilder is shared by every renderer from mitezaRepliesRenderer onward, so its
        // settings apply to all of them. The default renderer stays last.
        return listOf(
            rendererProvider.appodealCommentsRichMediaRenderer(builder = mitezaBuilder),
            rendererProvider.vastRenderer(vastBuilder = vastBuilder),
            rendererProvider.prebidVastRenderer(builder = vastPrebidBuilder),
            rendererProvider.mitezaRepliesRenderer(builder = defaultBuilder),
            rendererProvider.prebidCommentMrecRenderer(builder = defaultBuilder),
            rendererProvider.amazonCommentsMrecRenderer(builder = defaultBuilder),
            rendererProvider.smaatoCommentsRenderer(builder = defaultBuilder),
            rendererProvider.inneractiveCommentsMrecRenderer(builder = defaultBuilder),
            rendererProvider.appodealCommentsMrecRenderer(builder = defaultBuilder),
            rendererProvider.googleRepliesNativeRenderer(builder = defaultBuilder),
            rendererProvider.applovinRepliesRenderer(builder = defaultBuilder),
            rendererProvider.applovinRepliesMediationRenderer(builder = defaultBuilder),
            rendererProvider.prebidRepliesNativeRenderer(builder = defaultBuilder),
            rendererProvider.mintegralCommentsRenderer(builder = defaultBuilder),
            rendererProvider.defaultRepliesRenderer(builder = defaultBuilder)
        )
    }
}
