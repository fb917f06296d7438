/*
 * Builds the ordered list of native ad renderers for the feed. buildRenderers creates one
 * resources model per template through AdTemplate.create, giving every template the same context,
 * shared resource provider and border-driven transparency flag. It casts each model to the builder
 * type its renderers accept and passes the models to factory methods of the feed provider. It then
 * hands the mutable list and the basic model to the configurator before returning the list.
 * Nothing is cached, so each call builds new models and new renderers.
 */
package ads.nativetemplates

import android.content.Context
import ads.config2.AdRendererConfigurator
import ads.config2.NativeDesignBordersCriterion
import ads.mediation.NativeResourcesModelBuilder
import ads.mediation.VastResourcesModelBuilder
import ads.nativead.NativeRenderer
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider
import app.config2.ProviderRegistry

/**
 * designBordersCriterion is read once per buildRenderers call. When it is enabled, every template
 * gets transparent backgrounds.
 */
class AdTemplateRegistry(
    private val context: Context,
    private val additionalNativeRendererRegister: AdRendererConfigurator,
    private val designBordersCriterion: NativeDesignBordersCriterion
) {

    fun buildRenderers(): List<NativeRenderer<*>> {
        // CollectiveAdResourceProvider is referenced as an object, so every template reads its
        // ids, styles and strings from that one shared provider.
        val adResourceProvider: AdResourceProvider = CollectiveAdResourceProvider
        // Looked up on each call. Every renderer in the list below comes from one of its factory
        // methods.
        val rendererProvider = ProviderRegistry.getFeedProvider()

        // Read once and reused, so all nine templates see the same value within one build.
        val isBordersEnabled = designBordersCriterion.isEnabled
        // Each model is cast to the builder type its renderers expect. If a template returned
        // another type, the cast would throw ClassCastException here, at build time. BasicTemplate
        // returns NativeResourcesModelBuilder, so this cast holds. isHintOverlayEnabled is left at
        // its default.
        val basicResourcesModel = AdTemplate.create(BasicTemplate::class)
            .create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        val extendedResourcesModel = AdTemplate.create(ExtendedTemplate::class)
            .create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        val inHouseResourcesModel = AdTemplate.create(InHouseFactory::class)
            .create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        // The double free-scroll and free-scroll models are cast to VastResourcesModelBuilder and
        // go to vastNativeRendererMiteZa. Their Vast-named counterparts are cast to
        // NativeResourcesModelBuilder and go to prebidVastSdkRenderer.
        val doubleFreeScrollResourcesModel = AdTemplate.create(DoubleFreeScrollFactory::class)
            .create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as VastResourcesModelBuilder

        // This model is used only by prebidVastSdkRenderer in the first entries of the list.
        val doubleFreeScrollVastResourcesModel =
            AdTemplate.create(DoubleFreeScrollVastFactory::class).create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        // This model is used only by vastNativeRendererMiteZa in the later part of the list.
        val freeScrollResourcesModel =
            AdTemplate.create(FreeScrollFactory::class).create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as VastResourcesModelBuilder
        val freeScrollVastResourcesModel =
            AdTemplate.create(FreeScrollVastFactory::class).create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        // This model is used only by appodealRichMediaNativeRendererMiteZa with
        // isDoubleNativeEnabled set.
        val doubleVastResourcesModel =
            AdTemplate.create(DoubleVastTemplate::class)
                .create(
                    context,
                    adResourceProvider,
                    isNeedTransparentBackground = isBordersEnabled
                ) as NativeResourcesModelBuilder

        // This model is used only by the appodealRichMediaNativeRendererMiteZa entry among the
        // later entries, which passes true as its second argument.
        val inHouseVastResourcesModel =
            AdTemplate.create(InHouseVastFactory::class).create(
                context,
                adResourceProvider,
                isNeedTransparentBackground = isBordersEnabled
            ) as NativeResourcesModelBuilder
        // Up to the blank line, the entries serve the double layout: most take the basic model,
        // the VAST and rich-media ones take the double models, and isDoubleNative is named where
        // spelled out. After it, entries take the extended, free-scroll and in-house models, with
        // isFeed named where spelled out. Some providers appear several times. For example,
        // prebidMRECNativeRendererMiteZa and amazonMRECNativeRendererMiteZa each take the basic
        // model twice with different flags. Each entry therefore counts by its arguments, not by
        // its provider. The same basicResourcesModel and extendedResourcesModel instances are
        // passed to every renderer that uses them.
        val renderers = mutableListOf(
            rendererProvider.vastNativeRendererMiteZa(
                doubleFreeScrollResourcesModel,
            ),
            rendererProvider.prebidVastSdkRenderer(doubleFreeScrollVastResourcesModel),
            rendererProvider.facebookNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.amazonMRECNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.amazonMRECSdkNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.prebidNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.prebidMRECNativeSdkRendererMiteZa(
                basicResourcesModel, true, true,
            ),
            rendererProvider.prebidMRECNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.googleNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.prebidMRECNativeRendererMiteZa(basicResourcesModel, isDoubleNativeEnabled = true),
            rendererProvider.appodealMRECNativeRendererMiteZa(basicResourcesModel, true),
            rendererProvider.appodealRichMediaNativeRendererMiteZa(doubleVastResourcesModel, isDoubleNativeEnabled = true),
            rendererProvider.stubNativeFeedRendererMiteZa(basicResourcesModel, true),
            rendererProvider.amazonMRECNativeRendererMiteZa(basicResourcesModel, isDoubleNativeEnabled = true),
            rendererProvider.inneractiveMRECNativeRendererMiteZa(basicResourcesModel, true),
            rendererProvider.applovinNativeRendererMiteZa(basicResourcesModel, true, true),
            rendererProvider.applovinNativeMediationRenderer(basicResourcesModel, true, true),
            rendererProvider.smaatoMRECNativeRendererMiteZa(basicResourcesModel, true),
            rendererProvider.mintegralNativeMediationRenderer(basicResourcesModel, true, true),

            rendererProvider.googleNativeRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.prebidMRECNativeRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.prebidMRECNativeSdkRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.prebidNativeRendererMiteZa(extendedResourcesModel, true),

            rendererProvider.vastNativeRendererMiteZa(freeScrollResourcesModel),
            rendererProvider.prebidVastSdkRenderer(freeScrollVastResourcesModel),
            rendererProvider.facebookNativeRendererMiteZa(inHouseResourcesModel, true),
            rendererProvider.amazonMRECNativeRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.amazonMRECSdkNativeRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.prebidNativeRendererMiteZa(extendedResourcesModel),
            rendererProvider.appodealMRECNativeRendererMiteZa(extendedResourcesModel, isVerticalScrollEnabled = true),
            rendererProvider.appodealRichMediaNativeRendererMiteZa(
                inHouseVastResourcesModel, true,
            ),
            rendererProvider.inneractiveMRECNativeRendererMiteZa(extendedResourcesModel, isVerticalScrollEnabled = true),
            rendererProvider.applovinNativeRendererMiteZa(extendedResourcesModel, true),
            rendererProvider.applovinNativeMediationRenderer(extendedResourcesModel, true),
            rendererProvider.smaatoMRECNativeRendererMiteZa(extendedResourcesModel),
            rendererProvider.mintegralNativeMediationRenderer(extendedResourcesModel, true),
        )
        // Runs after the list is filled, so the configurator sees all 36 entries above. It
        // receives the mutable list itself and the basic model as builder. Any change it makes to
        // that list shows up in the returned value.
        additionalNativeRendererRegister.configureRenderers(
            renderers = renderers,
            builder = basicResourcesModel,
        )

        // This is the same list instance that was passed to the configurator.
        return renderers
    }
}
