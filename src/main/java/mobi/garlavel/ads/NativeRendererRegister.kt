/*
 * Builds the MoPub native ad renderers for three placements: it registers them on a
 * NativeAdManager, returns a list for the gallery, and returns a fixed list for comments. Each
 * path reads the current config's resources and renderer catalog. It picks a builder-basis factory
 * and a media view binder factory through createFactory, then passes the resulting basis to the
 * renderers it creates. The injected design and feed criteria choose the factory and the flags. An
 * injected additional register adds its own renderers for the manager and gallery paths, and a
 * StandardNativeRendererBuilder created by reflection follows it.
 */
package mobi.garlavel.ads

import android.content.Context

import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.StandardNativeRendererBuilder

import com.mopub.nativeads.MoPubAdRenderer

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.ads.nativead.CommentsMediaViewBinderFactory
import mobi.garlavel.ads.nativead.CommonNativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.FreeScrollMediaViewBinderFactory
import mobi.garlavel.ads.nativead.FreeScrollNativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.MediaViewBinderFactory
import mobi.garlavel.ads.nativead.NativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.NewNativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.RecyclerNativeRendererBuilderFactory
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class NativeRendererRegister @Inject constructor(
        private val context: Context,
        private val designCriterion: MoPubNativeAdDesignCriterion,
        private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister,
        private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
        private val verticalFeedCriterion: VerticalFeedCriterion
) {

    /**
     * Renderers are registered in a fixed order: first the one built from the media view binder,
     * then the basis-driven ones, then the additional register's, and last the standard builder's.
     */
    fun createNativeAdapters(adManager: NativeAdManager) {
        val resources = ConfigProvider.getCurrentConfig().resources
        val isNewDesignEnabled = designCriterion.isNewDesignEnabled()
        // The new-design flag selects the basis factory here and is also passed to each basis
        // renderer below, so the factory and the renderers agree within one call.
        val rendererBuilderFactory: CommonNativeRendererBuilderFactory = if (isNewDesignEnabled) {
            createFactory<NewNativeRendererBuilderFactory>()
        } else {
            createFactory<NativeRendererBuilderFactory>()
        }
        val builderBasis = rendererBuilderFactory.create(context, resources)

        // The last argument is the inverse of the tap-instead-swipe flag: with tap enabled, false
        // is passed; with it disabled, true.
        val binderBuilder = createFactory<MediaViewBinderFactory>().create(context, resources, !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled)
        val adRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        adManager.registerAdRenderer(adRenderers.vastNativeRenderer(binderBuilder))
        adManager.registerAdRenderer(adRenderers.googleNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.facebookNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.inneractiveNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.smaatoNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.amazonMRECNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.verizonMRECNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.prebidMRECNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.stubNativeFeedRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.appodealMRECNativeRenderer(builderBasis, isNewDesignEnabled))
        adManager.registerAdRenderer(adRenderers.appodealNativeRenderer(builderBasis, isNewDesignEnabled))

        // Additional renderers are registered after all built-in ones and before the standard
        // builder's renderer, sharing the same basis and design flag.
        additionalNativeRendererRegister.createAdditionalRenderers(adManager, builderBasis, isNewDesignEnabled)
        // The list holds one class, so one standard renderer is registered. Any class added here
        // must expose a public constructor taking a BuilderBasis, or createBuilder throws.
        for (builderClass in listOf(StandardNativeRendererBuilder::class.java)) {
            adManager.registerAdRenderer(createBuilder(builderClass, builderBasis).build())
        }
    }

    /**
     * Unlike createNativeAdapters, the basis factory here is always the free-scroll one whatever
     * the design flag; the flag only reaches the renderers as an argument.
     */
    fun createGalleryNativeAdaptersList(): List<MoPubAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources

        val nativeBuilderBasis = createFactory<FreeScrollNativeRendererBuilderFactory>().create(context, resources)
        val binderBuilder = createFactory<FreeScrollMediaViewBinderFactory>().create(context, resources, !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled)
        val adRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        val isNewDesignEnabled = designCriterion.isNewDesignEnabled()
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedV2Enabled

        // Only these six renderers also receive the vertical-feed flag.
        val rendererList = mutableListOf(
                adRenderers.vastNativeRenderer(binderBuilder),
                adRenderers.googleNativeRenderer(nativeBuilderBasis, isNewDesignEnabled, isVerticalFeedEnabled),
                adRenderers.facebookNativeRenderer(nativeBuilderBasis, isNewDesignEnabled, isVerticalFeedEnabled),
                adRenderers.amazonMRECNativeRenderer(nativeBuilderBasis, isNewDesignEnabled, isVerticalFeedEnabled),
                adRenderers.prebidMRECNativeRenderer(nativeBuilderBasis, isNewDesignEnabled, isVerticalFeedEnabled),
                adRenderers.stubNativeFeedRenderer(nativeBuilderBasis, isNewDesignEnabled, isVerticalFeedEnabled)

        )

        // With vertical feed v2 enabled, these three renderers are left out, so the list holds six
        // built-in entries instead of nine before the additional and standard ones are appended.
        if (!isVerticalFeedEnabled) {
            with(rendererList) {
                add(adRenderers.inneractiveNativeRenderer(nativeBuilderBasis, isNewDesignEnabled))
                add(adRenderers.smaatoNativeRenderer(nativeBuilderBasis, isNewDesignEnabled))
                add(adRenderers.verizonMRECNativeRenderer(nativeBuilderBasis, isNewDesignEnabled))
            }
        }

        // This call receives the mutable list itself, so anything it adds lands after the built-in
        // renderers and before the standard one.
        additionalNativeRendererRegister.createAdditionalRenderers(rendererList,
                nativeBuilderBasis, isNewDesignEnabled)
        for (builderClass in listOf(StandardNativeRendererBuilder::class.java)) {
            rendererList.add(
                createBuilder(builderClass, nativeBuilderBasis).build()
            )
        }

        return rendererList
    }

    /**
     * This path ignores every injected criterion and the additional register. It always uses the
     * recycler and comments factories, passes true to the binder factory and to each renderer, and
     * returns exactly six renderers with no standard builder.
     */
    fun createCommentsNativeAdapters(): List<MoPubAdRenderer<*>> {

        // Inside this block, resources and ads resolve to properties of the config fetched once
        // here.
        with(ConfigProvider.getCurrentConfig()) {
            val builderCommentsBasis = createFactory<RecyclerNativeRendererBuilderFactory>().create(context, resources)
            val mediaViewBinder = createFactory<CommentsMediaViewBinderFactory>().create(context, resources, true)
            return listOf(
                ads.nativeAdRenderers.vastRecyclerNativeRenderer(mediaViewBinder),
                ads.nativeAdRenderers.mopubNativeAdRecyclerRenderer(builderCommentsBasis, true),
                ads.nativeAdRenderers.googleNativeAdRecyclerRenderer(builderCommentsBasis, true),
                ads.nativeAdRenderers.nativeAdMRECRecyclerRenderer(builderCommentsBasis, true),
                ads.nativeAdRenderers.facebookNativeCommentsRenderer(builderCommentsBasis, true),
                ads.nativeAdRenderers.nativeStubRecyclerRenderer(builderCommentsBasis, true)
            )
        }

    }

    // Instantiates the renderer builder factory matching the requested type.
    private inline fun <reified T : Any> createFactory(): T {
        // The match is on the exact KClass, so a subclass or unlisted type falls to the else
        // branch and throws. Every call builds a new instance.
        val factory: Any = when (T::class) {
            NewNativeRendererBuilderFactory::class -> NewNativeRendererBuilderFactory()
            NativeRendererBuilderFactory::class -> NativeRendererBuilderFactory()
            FreeScrollNativeRendererBuilderFactory::class -> FreeScrollNativeRendererBuilderFactory()
            MediaViewBinderFactory::class -> MediaViewBinderFactory()
            RecyclerNativeRendererBuilderFactory::class -> RecyclerNativeRendererBuilderFactory()
            FreeScrollMediaViewBinderFactory::class -> FreeScrollMediaViewBinderFactory()
            CommentsMediaViewBinderFactory::class -> CommentsMediaViewBinderFactory()
            else -> throw IllegalArgumentException("unsupported param = " + T::class.simpleName)
        }
        // For each listed type, the branch constructs exactly the matched class, so this unchecked
        // cast holds.
        return factory as T
    }

    private fun createBuilder(cls: Class<StandardNativeRendererBuilder>,
                              builderBasis: NativeRendererBuilder.BuilderBasis): StandardNativeRendererBuilder {
        // getConstructor finds only public constructors. A missing BuilderBasis constructor, or an
        // exception thrown while constructing, propagates out of the calling method.
        return cls.getConstructor(NativeRendererBuilder.BuilderBasis::class.java)
            .newInstance(builderBasis)
            .apply {
                // The main image and rating view ids are set on the builder before the caller
                // invokes build().
                setMainImageViewId(R.id.ivNativeAdMainImage)
                setRatingViewId(R.id.prbNativeAdRating)
            }
    }
}
