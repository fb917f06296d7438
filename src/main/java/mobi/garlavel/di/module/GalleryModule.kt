/*
 * Dagger module tied to one GalleryFragment instance that supplies the gallery screen's
 * dependencies. Most providers check a criterion, experiment flag or the fragment's concrete
 * subclass when they are called. Depending on the result, they return either a working
 * implementation or a Fake one that stands in when the feature is off. The working
 * implementation's dependencies are often wrapped in dagger Lazy, so they are only built when that
 * branch is taken. Providers marked @GalleryScope keep one instance per scoped component, so their
 * check runs once; unscoped providers run it again on every injection. A few providers simply hand
 * out objects the fragment already owns, or rebind a concrete class to its interface.
 */
package mobi.garlavel.di.module

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.`milavia`.bricks.ads.NativeAdProvider
import co.`milavia`.bricks.extras.view.AugmentedGestureListener
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.subscribe.FragmentSubscriber

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.SubtitlesController
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.comments.gallery.CommentsGalleryFragment
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryPagerLimiter
import mobi.garlavel.gallery.GalleryTrackingValueProvider
import mobi.garlavel.gallery.MonoGalleryFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.ContentViewedPositionController
import mobi.garlavel.gallery.analytics.ContentViewedTimeController
import mobi.garlavel.gallery.analytics.ContentViewedTimeControllerImpl
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController
import mobi.garlavel.gallery.analytics.FakeContentViewedTimeController
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel
import mobi.garlavel.gallery.analytics.RealContentViewedPositionController
import mobi.garlavel.gallery.collective.IxroZaPopupController
import mobi.garlavel.gallery.collective.FakeIxroZaPopupController
import mobi.garlavel.gallery.collective.IIxroZaPopupController
import mobi.garlavel.gallery.intro.LongIntroCriterion
import mobi.garlavel.gallery.items.base.PagerComponentsHolder
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesButtonPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl.FakeSubtitlesButtonPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl.FakeSubtitlesExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl.RealSubtitlesButtonPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl.RealSubtitlesExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.RealTilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager
import mobi.garlavel.gallery.items.exoplayer.subtitles.SubtitleLoadedIndicator
import mobi.garlavel.gallery.items.recycleview.FakeTransformPageManager
import mobi.garlavel.gallery.items.recycleview.GalleryPositionAttachCondition
import mobi.garlavel.gallery.items.recycleview.HorizontalTransformPageManager
import mobi.garlavel.gallery.items.recycleview.RecycleViewPagerComponentsHolder
import mobi.garlavel.gallery.items.recycleview.TransformPageManager
import mobi.garlavel.gallery.limiter.FakePagerLimiter
import mobi.garlavel.gallery.limiter.PagerLimiter
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.FakeClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.ImplClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProviderImpl
import mobi.garlavel.gallery.ml.state.sound.FakeClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.GallerySwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.TapIntroViewController
import mobi.garlavel.gallery.tutorials.intro.VerticalSwipeIntroViewController
import mobi.garlavel.gallery.tutorials.swipe.criterion.NextElementSwipeCriterion
import mobi.garlavel.gallery.tutorials.swipe.presenter.FakeNextElementSwipePresenter
import mobi.garlavel.gallery.tutorials.swipe.presenter.NextElementSwipePresenter
import mobi.garlavel.gallery.tutorials.swipe.presenter.RealNextElementSwipePresenter
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.FakeTopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.RealTopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeAdapterFactory
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeUsersProvider
import mobi.garlavel.review.InAppReviewController
import mobi.garlavel.review.InAppReviewCriterion
import mobi.garlavel.review.impl.FakeInAppReviewController
import mobi.garlavel.review.impl.RealInAppReviewController

/**
 * The module is built with a GalleryFragment, so every component that uses it must be created per
 * fragment. The providers that expose fragment-owned objects or branch on the fragment's type all
 * read that one reference.
 */
@Suppress("TooManyFunctions")
@Module
class GalleryModule(private val galleryFragment: GalleryFragment) {

    /**
     * Rebinds GalleryAdapterItemsDelegate as AdapterItemDelegate, so consumers ask for the
     * interface and Dagger builds the concrete delegate through its own injection.
     */
    @Provides
    fun provideAdapterItemDelegate(
            delegate: GalleryAdapterItemsDelegate
    ): AdapterItemDelegate = delegate

    /**
     * The fragment's property is read each time this is injected, so consumers get whatever
     * listener the fragment holds at that moment.
     */
    @Provides
    fun provideAugmentedGestureListener(): AugmentedGestureListener =
            galleryFragment.augmentedGestureListener

    /**
     * Scoped, so the criterion is read once and the same provider is reused for the scope's
     * lifetime. ConnectivityMonitor stays behind Lazy and is only obtained when the ML connection
     * feature is on.
     */
    @GalleryScope
    @Provides
    fun provideClientConnectionProvider(
            criterion: MlClientConnectionCriterion,
            connectivityMonitorLazy: Lazy<ConnectivityMonitor>
    ): ClientConnectionProvider =
            if (criterion.isMlClientConnectionEnabled()) {
                ImplClientConnectionProvider(connectivityMonitorLazy.get())
            } else {
                // Built directly with no dependencies; none of the Lazy values are touched on this
                // path.
                FakeClientConnectionProvider()
            }

    /**
     * Same pattern as the connection provider: FeedSoundStateCriterion is only resolved from its
     * Lazy when sound-state sending is enabled. Otherwise a dependency-free Fake is returned.
     */
    @GalleryScope
    @Provides
    fun provideClientSoundStateProvider(
            criterion: MlSoundStateCriterion,
            feedSoundStateCriterion: Lazy<FeedSoundStateCriterion>
    ): ClientSoundStateProvider =
            if (criterion.isMlSoundStateSendingEnabled()) {
                ClientSoundStateProviderImpl(feedSoundStateCriterion.get())
            } else {
                FakeClientSoundStateProvider()
            }

    @GalleryScope
    @Provides
    fun provideIxroZaPopupController(
            featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
            newSectionNamesCriterion: NewSectionNamesCriterion,
            @Named("CHILD_FRAGMENT_MANAGER") fragmentManager: FragmentManager,
            prefs: Prefs
    ): IIxroZaPopupController {
        // Either criterion alone is enough. For example, featured tabs off but new section names
        // on still gives the working controller; only both off yields the Fake.
        return if (featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() || newSectionNamesCriterion.isNewSectionNamesEnabled()) {
            // Receives the child fragment manager picked out by the "CHILD_FRAGMENT_MANAGER"
            // qualifier, together with Prefs.
            IxroZaPopupController(fragmentManager, prefs)
        } else {
            FakeIxroZaPopupController()
        }
    }

    /**
     * The working controller comes from Lazy, so it and its dependencies are never created when
     * the ranking session time experiment is off. Scoping fixes the choice for the whole scope.
     */
    @GalleryScope
    @Provides
    fun provideContentViewedPositionController(
            real: Lazy<RealContentViewedPositionController>,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): ContentViewedPositionController {
        return if (appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeEnabled) {
            real.get()
        } else {
            FakeContentViewedPositionController()
        }
    }

    /**
     * Mirrors the position controller: the experiment helper decides once per scope. The Impl is
     * only constructed through the Lazy when the content viewed time event is enabled.
     */
    @GalleryScope
    @Provides
    fun provideContentViewedTimeController(
        controllerLazy: Lazy<ContentViewedTimeControllerImpl>,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): ContentViewedTimeController {
        return if (appExperimentsHelper.contentViewedTimeEvent.isContentViewedTimeEventEnabled()) {
            controllerLazy.get()
        } else {
            FakeContentViewedTimeController()
        }
    }

    /**
     * Hands out the fragment itself as FragmentSubscriber, so subscriptions made through this
     * binding are tied to that fragment.
     */
    @Provides
    @Deprecated("")
    fun provideFragmentSubscriber(): FragmentSubscriber = galleryFragment

    /**
     * The fragment is passed as the ViewModelProvider owner, so the view model lives in the
     * fragment's ViewModelStore. Later calls for the same fragment return the stored instance
     * rather than a new one. The factory creates it through the GalleryAnalyticsViewModel
     * constructor reference.
     */
    @GalleryScope
    @Provides
    fun provideGalleryAnalyticsViewModel(): GalleryAnalyticsViewModel = ViewModelProvider(
        galleryFragment,
        ViewModelHelper.SavedProviderBaseFactory(galleryFragment, null, ::GalleryAnalyticsViewModel)
    ).get(GalleryAnalyticsViewModel::class.java)

    /**
     * Exposes the module's own fragment reference to the graph, which is the same instance the
     * other providers branch on.
     */
    @Provides
    fun provideGalleryFragment(): GalleryFragment = galleryFragment

    /**
     * Unscoped, so PrefetchConfig.loadInMemory is read again and a fresh condition object is
     * created on every injection.
     */
    @Provides
    fun provideGalleryPositionAttachCondition(prefetchConfig: PrefetchConfig): GalleryPositionAttachCondition =
        GalleryPositionAttachCondition(prefetchConfig.loadInMemory)

    /**
     * Activity, Prefs and InnerEventsTracker are all held behind Lazy. All three are resolved only
     * when the criterion asks to show the in-app review.
     */
    @Provides
    @GalleryScope
    fun provideInAppReviewController(
        criterion: InAppReviewCriterion,
        activityLazy: Lazy<Activity>,
            prefsLazy: Lazy<Prefs>,
            innerEventsTrackerLazy: Lazy<InnerEventsTracker>
    ): InAppReviewController =
        if (criterion.isNeedShowInAppReview) {
            RealInAppReviewController(activityLazy.get(), prefsLazy.get(), innerEventsTrackerLazy.get())
        } else {
            FakeInAppReviewController()
        }

    /**
     * The intro is only considered when the long intro is not needed, IntroManager reports it
     * should be shown, and the fragment is not a MonoGalleryFragment. If any of these fails, the
     * Fake is returned. Scoping makes this decision once per scope.
     */
    @GalleryScope
    @Provides
    fun provideIntroViewController(
            tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
            introManager: IntroManager,
            longIntroCriterion: LongIntroCriterion,
            verticalFeedCriterion: VerticalFeedCriterion,
            gallerySwipeIntroViewControllerLazy: Lazy<GallerySwipeIntroViewController>,
            swipeIntroViewControllerLazy: Lazy<SwipeIntroViewController>,
            tapIntroViewControllerLazy: Lazy<TapIntroViewController>,
            verticalSwipeIntroViewControllerLazy: Lazy<VerticalSwipeIntroViewController>,
            appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): IntroViewController =
        if (!longIntroCriterion.needToShowLongIntro() && introManager.needShowIntro() && galleryFragment !is MonoGalleryFragment) {
            // Branch order sets priority. Vertical feed wins over tap-instead-of-swipe, which wins
            // over swipe-on-first-content; anything else gets the plain swipe intro. For example,
            // vertical feed and tap both enabled gives the vertical swipe controller. Only the
            // chosen Lazy is ever resolved.
            when {
                verticalFeedCriterion.isVerticalFeedEnabled ->
                    verticalSwipeIntroViewControllerLazy.get()
                tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled ->
                    tapIntroViewControllerLazy.get()
                appExperimentsHelper.swipeOnFirstContent.isSwipeOnFirstContentEnabled ->
                    gallerySwipeIntroViewControllerLazy.get()
                else ->
                    swipeIntroViewControllerLazy.get()
            }
        } else {
            FakeIntroViewController()
        }

    /**
     * The fragment's native ad provider is read at injection time rather than built by Dagger.
     */
    @Provides
    fun provideNativeAdProvider(): NativeAdProvider = galleryFragment.nativeAdProvider

    /**
     * Unscoped, so each injection re-checks the criterion. On the disabled path each injection
     * also creates a new Fake presenter.
     */
    @Provides
    fun provideNextElementSwipeController(
            nextElementSwipeCriterion: NextElementSwipeCriterion,
            realNextElementSwipePresenter: Lazy<RealNextElementSwipePresenter>
    ): NextElementSwipePresenter =
        if (nextElementSwipeCriterion.isNextElementSwipeEnabled()) {
            realNextElementSwipePresenter.get()
        } else {
            FakeNextElementSwipePresenter()
        }

    /**
     * Chosen purely by fragment subclass: a CommentsGalleryFragment gets the Fake limiter and
     * every other fragment gets GalleryPagerLimiter. Because both are Lazy, only the selected one
     * is built.
     */
    @Provides
    fun providePagerLimiter(
            fakePagerLimiterLazy: Lazy<FakePagerLimiter>,
        galleryPagerLimiterLazy: Lazy<GalleryPagerLimiter>
    ): PagerLimiter =
        if (galleryFragment is CommentsGalleryFragment) {
            fakePagerLimiterLazy.get()
        } else {
            galleryPagerLimiterLazy.get()
        }

    /**
     * Shares its gate, SubtitlesController.isSubtitleEnabledByExperiment, with the ExoPlayer
     * presenter below. The indicator and SideTapController are resolved only when subtitles are
     * on.
     */
    @Provides
    fun provideSubtitlesButtonPresenter(
        subtitleLoadedIndicatorLazy: Lazy<SubtitleLoadedIndicator>,
        subtitlesController: SubtitlesController,
        sideTapControllerLazy: Lazy<SideTapController>
    ): SubtitlesButtonPresenter =
        if (subtitlesController.isSubtitleEnabledByExperiment()) {
            RealSubtitlesButtonPresenter(
                subtitlesController, subtitleLoadedIndicatorLazy.get(), sideTapControllerLazy.get()
            )
        } else {
            FakeSubtitlesButtonPresenter()
        }

    /**
     * Uses the same experiment check as the button presenter, so the two normally agree. Because
     * neither is scoped, each injection re-reads the check.
     */
    @Provides
    fun provideSubtitlesExoPlayerPresenter(subtitlesController: SubtitlesController): SubtitlesExoPlayerPresenter =
            if (subtitlesController.isSubtitleEnabledByExperiment()) {
                RealSubtitlesExoPlayerPresenter(subtitlesController)
            } else {
                FakeSubtitlesExoPlayerPresenter()
            }

    /**
     * Unlike most providers here, the Fake also comes from a Lazy, so Dagger constructs it. Only
     * the branch matching TilingManager.isEnabled is resolved.
     */
    @Provides
    fun provideTilingGalleryController(
            tilingManager: TilingManager,
            fake: Lazy<FakeTilingGalleryController>,
        real: Lazy<RealTilingGalleryController>
    ): TilingGalleryController =
        if (tilingManager.isEnabled) {
            real.get()
        } else {
            fake.get()
        }

    /**
     * Needs both the criterion and a fragment that is a SubscriptionsFragment. In any other
     * gallery the Fake is returned and none of the five Lazy dependencies are resolved.
     */
    @Provides
    fun provideTopForSubscribeController(
            topForSubscribeCriterion: TopForSubscribeCriterion,
            innerEventsTrackerLazy: Lazy<InnerEventsTracker>,
            renameSubscribeToFollowCriterionLazy: Lazy<RenameSubscribeToFollowCriterion>,
            topForSubscribeUsersProviderLazy: Lazy<TopForSubscribeUsersProvider>,
            fragmentStateViewHolderLazy: Lazy<FragmentViewStateHolder>,
            topForSubscribeAdapterFactoryLazy: Lazy<TopForSubscribeAdapterFactory>
    ): TopForSubscribePresenter =
        if (topForSubscribeCriterion.isTopForSubscribeEnabled && galleryFragment is SubscriptionsFragment) {
            // The module's fragment is passed into the presenter after the SubscriptionsFragment
            // type check above.
            RealTopForSubscribePresenter(
                topForSubscribeAdapterFactoryLazy.get(),
                galleryFragment,
                topForSubscribeUsersProviderLazy.get(),
                fragmentStateViewHolderLazy.get(),
                innerEventsTrackerLazy.get(),
                renameSubscribeToFollowCriterionLazy.get()
            )
        } else {
            FakeTopForSubscribePresenter()
        }

    /**
     * The mapping is inverted compared with the other providers: a vertical feed gets the Fake
     * manager, and only the horizontal layout builds HorizontalTransformPageManager with both
     * notifiers. Scoping keeps one manager per scope.
     */
    @Provides
    @GalleryScope
    fun provideTransformPageManager(
            verticalFeedCriterion: VerticalFeedCriterion,
            pageTransformNotifier: Lazy<PageTransformNotifier>,
        pagerScrollNotifier: Lazy<PagerScrollNotifier>
    ): TransformPageManager =
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            FakeTransformPageManager()
        } else {
            HorizontalTransformPageManager(pageTransformNotifier.get(), pagerScrollNotifier.get())
        }

    /**
     * Binds the RecyclerView-based holder as the PagerComponentsHolder used by the gallery pager.
     */
    @Provides
    fun providePagerComponentsCreator(recycleViewCreator: RecycleViewPagerComponentsHolder): PagerComponentsHolder =
            recycleViewCreator

    /**
     * Binds GalleryTrackingValueProvider to the TrackingValueProvider interface; Dagger builds the
     * concrete instance.
     */
    @Provides
    fun provideTrackingValueProvider(provider: GalleryTrackingValueProvider): TrackingValueProvider =
            provider

}
