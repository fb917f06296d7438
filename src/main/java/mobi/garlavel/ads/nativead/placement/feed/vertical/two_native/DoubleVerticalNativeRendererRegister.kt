/*
 * Builds the ordered list of native ad renderers for the double vertical feed gallery. The one
 * method reads resources and renderer factories from the current config. It turns the resources
 * into seven builder models through DoubleVerticalAbstractRendererBuilderFactory, one per factory
 * class. It then pairs each renderer call with one of those models and its loading and visibility
 * flags. The finished mutable list goes to the injected additional register, together with the
 * main native model, before it is returned.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider

/**
 * Both dependencies come from injection. The context is passed into every builder model, and the
 * additional register is called last, with the list itself.
 */
class DoubleVerticalNativeRendererRegister @Inject constructor(
    private val context: Context,
    private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister
) : NativeRendererRegister {

    /**
     * Every call reads the config again and calls create again for each model, so the result
     * follows the config at call time rather than at construction. The declared element type lets
     * any entry be null, so callers must be ready for null slots.
     */
    fun createDoubleVerticalAdGalleryNativeAdapters(): List<NativeAdRenderer<*>?> {
        // Resources feed the builder models below. getCurrentConfig is called once on this line
        // and again on the next, so the two values are read separately.
        val resources = ConfigProvider.getCurrentConfig().resources
        // The object whose methods produce each list entry from a builder model and flags.
        val renderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers

        // Main builder model. It backs most entries in the first half of the list and is also
        // passed to the additional register at the end. All seven models share the same context
        // and resources and differ only by the factory class.
        val nativeFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = NativeBuilderFactory::class
        )

        // White variant. It backs most of the second half of the list, in the same renderer kinds
        // as the first half but mostly with fewer flags set.
        val nativeWhiteFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = NativeWhiteBuilderFactory::class
        )

        // Single variant, used only by the second Facebook entry.
        val nativeSingleFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = SingleNativeBuilderFactory::class
        )

        // VAST model, cast to VastResourcesModelBuilder for the first VAST entry. create must
        // return that type for this factory class, or the cast throws ClassCastException.
        val vastFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = VastFactory::class
        )

        // Single VAST model, used only by the second VAST entry.
        val vastSingleFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = SingleVastFactory::class
        )

        // Double rich media model, used by the Appodeal and Smaato rich media entries in the first
        // half, both with full visibility required.
        val nativeDoubleRichMediaFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = DoubleRichMediaFactory::class
        )

        // Plain rich media model, used by the same two rich media renderers in the second half,
        // with continue-loading set instead of full visibility.
        val nativeRichMediaFactoryModel = DoubleVerticalAbstractRendererBuilderFactory.create(
            context = context,
            resources = resources,
            factory = RichMediaFactory::class
        )

        // Entries are built and kept in the written order. Each "as" cast is checked at run time,
        // so a model of the wrong type fails here with ClassCastException rather than later. The
        // mediation renderers and one Prebid entry take the model uncast. Some renderer kinds
        // appear more than once with the same model but different flags, so each pairing yields
        // its own entry. For example, the main model has two Prebid MREC entries: one requires
        // full visibility and continue-loading, and the other sets only continue-loading.
        return mutableListOf(
            renderers.vastNativeRendererMiteZa(vastFactoryModel as VastResourcesModelBuilder),
            renderers.facebookNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isVertical = true,
                isContinueLoadingAfterImpression = true,
            ),
            renderers.amazonMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true,
            ),
            renderers.amazonMRECSdkNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true,
                isContinueLoadingAfterImpression = true
            ),
            renderers.prebidNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.prebidMRECNativeSdkRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.prebidMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.googleNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.prebidMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.appodealMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.appodealRichMediaNativeRendererMiteZa(
                builderFactory = nativeDoubleRichMediaFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.smaatoRichMediaRendererMiteZa(
                builderFactory = nativeDoubleRichMediaFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.stubNativeFeedRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.amazonMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.inneractiveMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.applovinNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.applovinNativeMediationRenderer(
                factory = nativeFactoryModel,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true,
            ),
            renderers.smaatoMRECNativeRendererMiteZa(
                builderFactory = nativeFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.mintegralNativeMediationRenderer(
                factory = nativeFactoryModel,
                isContinueLoadingAfterImpression = true,
                isFullyVisibleRequired = true
            ),
            renderers.googleNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.prebidMRECNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.prebidMRECNativeSdkRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.prebidNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.vastNativeRendererMiteZa(
                builderFactory = vastSingleFactoryModel as VastResourcesModelBuilder
            ),
            renderers.facebookNativeRendererMiteZa(
                builderFactory = nativeSingleFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
            ),
            renderers.amazonMRECNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true,
            ),
            renderers.amazonMRECSdkNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isFullyVisibleRequired = true
            ),
            renderers.prebidNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel
            ),
            renderers.appodealMRECNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.appodealRichMediaNativeRendererMiteZa(
                builderFactory = nativeRichMediaFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.smaatoRichMediaRendererMiteZa(
                builderFactory = nativeRichMediaFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.inneractiveMRECNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true
            ),
            renderers.applovinNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder,
                isContinueLoadingAfterImpression = true,
            ),
            renderers.applovinNativeMediationRenderer(
                factory = nativeWhiteFactoryModel,
                isContinueLoadingAfterImpression = true,
            ),
            renderers.smaatoMRECNativeRendererMiteZa(
                builderFactory = nativeWhiteFactoryModel as NativeResourcesModelBuilder
            ),
            renderers.mintegralNativeMediationRenderer(
                factory = nativeWhiteFactoryModel,
                isContinueLoadingAfterImpression = true,
            ),
        ).apply {
            // apply runs with the list as its receiver, so this is the same mutable list that is
            // returned. The register receives it together with the main model, and any change it
            // makes to the list becomes part of the result. apply returns the list whatever the
            // call itself returns.
            additionalNativeRendererRegister.createAdditionalRenderers(this, nativeFactoryModel)
        }
    }
}
