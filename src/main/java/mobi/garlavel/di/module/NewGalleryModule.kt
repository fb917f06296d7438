/*
 * Builds the dependency graph for one gallery screen: a Dagger module created around a single
 * NewGalleryFragment that binds presenters, controllers, ViewModels and layout helpers for that
 * fragment's component. Most provider methods choose between a Real or Impl class and its Fake
 * counterpart. The choice depends on experiment criteria, prefs-backed checks, or the concrete
 * subclass of the held fragment. Heavier dependencies arrive as dagger.Lazy, so Dagger only builds
 * the branch whose get() is actually called. Methods marked @GalleryScope give one instance per
 * component, while unscoped ones run again on every injection request. ViewModels are fetched
 * through ViewModelProvider on the fragment, so they live in that fragment's ViewModelStore rather
 * than in the component.
 */
package mobi.garlavel.di.module

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.`milavia`.bricks.ads.content.ContentMappingProvider
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.subscribe.FragmentSubscriber
import co.`milavia`.bricks.touch.rx.RxTouchHelper

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

import mobi.garlavel.ads.content.GalleryContentMappingProvider
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.FakeTopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.NewRealTopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeAdapterFactory
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeUsersProvider
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.ContentViewedPositionController
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel
import mobi.garlavel.gallery.collective.IxroZaPopupController
import mobi.garlavel.gallery.collective.FakeIxroZaPopupController
import mobi.garlavel.gallery.collective.IIxroZaPopupController
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.base.PagerComponentsHolder
import mobi.garlavel.gallery.items.controllers.FakeLongContentCutPresenterImpl
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenterImpl
import mobi.garlavel.gallery.items.recycleview.FakeTransformPageManager
import mobi.garlavel.gallery.items.recycleview.TransformPageManager
import mobi.garlavel.gallery.limiter.FakePagerLimiter
import mobi.garlavel.gallery.limiter.PagerLimiter
import mobi.garlavel.gallery.ml.state.connection.ImplClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.FakeClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProviderImpl
import mobi.garlavel.gallery.ml.state.sound.FakeClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.gallery.tutorials.intro.StaticSwipeToSmileCriterion
import mobi.garlavel.gallery.tutorials.intro.horizontal.StaticSwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.vertical.StaticVerticalSwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController
import mobi.garlavel.gallery.vertical.LongContentCutCriterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager
import mobi.garlavel.gallery_new.analytics.FakeContentViewedTimeManager
import mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController
import mobi.garlavel.gallery_new.analytics.RealContentViewedTimeManager
import mobi.garlavel.gallery_new.ap.APRepository
import mobi.garlavel.gallery_new.ap.analytics.APAnalytics
import mobi.garlavel.gallery_new.ap.manager.APShowManager
import mobi.garlavel.gallery_new.ap.manager.APShowManagerImpl
import mobi.garlavel.gallery_new.ap.manager.FakeAPShowManager
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import mobi.garlavel.gallery_new.bottom.FakeBottomPanelPresenter
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter
import mobi.garlavel.gallery_new.bottom.RealGalleryBottomPanelPresenter
import mobi.garlavel.gallery_new.bottom.RealGarlaVelItemBottomPanelPresenter
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FakeFeaturedContentTimeController
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeControllerImpl
import mobi.garlavel.gallery_new.fetch.DefaultIntervalCalculator
import mobi.garlavel.gallery_new.fetch.IntervalCalculator
import mobi.garlavel.gallery_new.fetch.VerticalIntervalCalculator
import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider
import mobi.garlavel.gallery_new.items.recycleview.FakeGalleryItemDecorator
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryPositionAttachCondition
import mobi.garlavel.gallery_new.items.recycleview.NewHorizontalTransformPageManager
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewPagerComponentsHolder
import app.gallery.ui.RecyclerFeatureDecorator
import mobi.garlavel.gallery_new.items.recycleview.layout.FreeScrollItemsLayoutProvider
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider
import mobi.garlavel.gallery_new.items.recycleview.layout.PagerItemsLayoutProvider
import mobi.garlavel.gallery_new.items.recycleview.snap.FreeScrollSnapDelegate
import mobi.garlavel.gallery_new.items.recycleview.snap.PagerSnapDelegate
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate
import mobi.garlavel.gallery_new.items.touch.HorizontalFeedItemTouchPresenter
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter
import mobi.garlavel.gallery_new.items.touch.VerticalFeedItemTouchPresenter
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator
import mobi.garlavel.gallery_new.pagination.HorizontalPaginationSettings
import mobi.garlavel.gallery_new.pagination.PaginationSettings
import mobi.garlavel.gallery_new.pagination.VerticalPaginationSettings
import mobi.garlavel.gallery_new.position.FakePositionItemViewController
import mobi.garlavel.gallery_new.position.PositionItemViewController
import mobi.garlavel.gallery_new.quiz.utils.QuizStarter
import mobi.garlavel.gallery_new.quiz.utils.QuizStarterImpl
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.review.InAppReviewController
import mobi.garlavel.review.InAppReviewCriterion
import mobi.garlavel.review.impl.FakeInAppReviewController
import mobi.garlavel.review.impl.RealInAppReviewController
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.share.actions.delete.DeleteContentInteractions
import mobi.garlavel.social.share.actions.pin.DeletePinInteractions
import mobi.garlavel.social.share.actions.pin.PutPinInteractions
import mobi.garlavel.social.share.actions.report.ReportContentInteractions
import mobi.garlavel.social.share.actions.republish.DeleteRepublishInteraction
import mobi.garlavel.social.share.actions.republish.RepublishInteraction
import mobi.garlavel.social.share.actions.republish.RepublishedIdCriterion
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController
import mobi.garlavel.social.share.view.content.DefaultContentSharePopupViewController
import mobi.garlavel.social.share.view.nativead.DefaultNativeAdSharePopupViewController
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController
import mobi.garlavel.app.controllers.SubtitlesController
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
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.tutorials.swipe.criterion.NextElementSwipeCriterion
import mobi.garlavel.gallery.tutorials.swipe.presenter.FakeNextElementSwipePresenter
import mobi.garlavel.gallery.tutorials.swipe.presenter.NextElementSwipePresenter
import mobi.garlavel.gallery.tutorials.swipe.presenter.RealNextElementSwipePresenter

/**
 * Takes the fragment at construction, so a new module instance has to be created for each fragment
 * that builds a component. Every `fragment is ...` check below tests this one object. Those checks
 * decide, for example, whether the featured, ban, comments, mono or subscriptions variants get the
 * real or the Fake implementation.
 */
@Module
class NewGalleryModule(galleryFragment: NewGalleryFragment) {
    /**
     * The single fragment the whole graph is built around. It is handed out directly by
     * provideGalleryFragment and provideFragmentSubscriber, and it also serves as the
     * ViewModelStoreOwner for every ViewModelProvider call here.
     */
    private val fragment: NewGalleryFragment = galleryFragment

    /**
     * The fragment parameter shadows the field. In a graph built with this module it is bound by
     * provideGalleryFragment, so it is the same object. The && chain short-circuits: isExpEnabled
     * and isShowTimeExpired are only queried when the fragment is a NewFeaturedFragment. Because
     * the binding is scoped, the decision is made once per component. If the show time expires
     * after the component is built, it keeps the Fake manager until a new component is created.
     */
    @Provides
    @GalleryScope
    fun provideAPShowManager(
            repository: APRepository,
            activity: Lazy<FragmentActivity>,
            applicationStateController: Lazy<ApplicationStateController>,
            fragment: NewGalleryFragment,
            analytics: Lazy<APAnalytics>,
            okHttpClientFactory: Lazy<OkHttpClientFactory>,
            dispatchersProvider: Lazy<CoroutinesDispatchersProvider>
    ): APShowManager =
            if (fragment is NewFeaturedFragment && repository.isExpEnabled() && repository.isShowTimeExpired()) {
                // Each Lazy is resolved only inside this branch, so none of these dependencies is
                // built when the Fake manager is chosen.
                val fragmentActivity = activity.get()
                // The fragment's lifecycleScope cancels its coroutines when the fragment's
                // lifecycle is destroyed, which ties the manager's background work to this screen.
                val coroutineScope = fragment.lifecycleScope
                val appStateController = applicationStateController.get()
                val apAnalytics = analytics.get()
                val clientFactory = okHttpClientFactory.get()
                val coroutinesDispatchersProvider = dispatchersProvider.get()
                APShowManagerImpl(repository, fragmentActivity, coroutineScope, appStateController, apAnalytics, clientFactory, coroutinesDispatchersProvider)
            } else {
                // Chosen for every non-featured fragment, and for a featured one whenever either
                // repository check returns false.
                FakeAPShowManager()
            }

    /**
     * Binds the interface to the concrete delegate. No scope is given here, so how many instances
     * exist depends on NewGalleryAdapterItemsDelegate's own binding.
     */
    @Provides
    fun provideAdapterItemDelegate(delegate: NewGalleryAdapterItemsDelegate): AdapterItemDelegate = delegate

    /**
     * ViewModelProvider looks up BottomPanelViewModel by class in the fragment's ViewModelStore.
     * The factory lambda runs only when no instance exists yet. When a retained ViewModel is
     * found, for example after a configuration change, it keeps the interactions it was first
     * built with, and the arguments passed to this call go unused.
     */
    @Provides
    @GalleryScope
    fun provideBottomPanelViewModel(putSmileInteractions: PutSmileInteractions,
                                    deleteSmileInteractions: DeleteSmileInteractions,
                                    putUnsmileInteractions: PutUnsmileInteractions,
                                    deleteUnsmileInteractions: DeleteUnsmileInteractions,
                                    trackingValueProvider: TrackingValueProvider,
                                    profileUpdateHelper: ProfileUpdateHelper,
                                    hardcodeFeedController: HardcodeFeedController): BottomPanelViewModel =
            ViewModelProvider(fragment,
                    ViewModelHelper.ProviderBaseFactory{
                        // Constructed only from inside the factory, so this runs at most once per
                        // ViewModelStore entry, not once per provide call.
                        BottomPanelViewModel(
                                putSmileInteractions,
                                deleteSmileInteractions,
                                putUnsmileInteractions,
                                deleteUnsmileInteractions,
                                trackingValueProvider,
                                profileUpdateHelper,
                                hardcodeFeedController,
                        )
                    }).get(BottomPanelViewModel::class.java)

    /**
     * When the ML client connection criterion is off, ConnectivityMonitor is never resolved,
     * because its Lazy is only read in the enabled branch.
     */
    @Provides
    @GalleryScope
    fun provideClientConnectionProvider(criterion: MlClientConnectionCriterion,
                                        connectivityMonitorLazy: Lazy<ConnectivityMonitor>): ClientConnectionProvider =
            if (criterion.isMlClientConnectionEnabled()) {
                ImplClientConnectionProvider(connectivityMonitorLazy.get())
            } else {
                FakeClientConnectionProvider()
            }

    /**
     * Only MlSoundStateCriterion is read to decide. FeedSoundStateCriterion is resolved lazily and
     * handed to the Impl only when sound state sending is enabled.
     */
    @Provides
    @GalleryScope
    fun provideClientSoundStateProvider(criterion: MlSoundStateCriterion, feedSoundStateCriterion: Lazy<FeedSoundStateCriterion>): ClientSoundStateProvider =
            if (criterion.isMlSoundStateSendingEnabled()) {
                ClientSoundStateProviderImpl(feedSoundStateCriterion.get())
            } else {
                FakeClientSoundStateProvider()
            }

    /**
     * The real popup controller is built if either criterion is on. Example: collective tabs off
     * and new section names on gives IxroZaPopupController. It uses the fragment manager bound
     * under the CHILD_FRAGMENT_MANAGER name, not the activity's one.
     */
    @Provides
    @GalleryScope
    fun provideIxroZaPopupController(featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
                                              newSectionNamesCriterion: NewSectionNamesCriterion,
                                              @Named("CHILD_FRAGMENT_MANAGER") fragmentManager: Lazy<FragmentManager>,
                                              prefs: Lazy<Prefs>): IIxroZaPopupController =
            if (featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() || newSectionNamesCriterion.isNewSectionNamesEnabled()) {
                IxroZaPopupController(fragmentManager.get(), prefs.get())
            } else {
                FakeIxroZaPopupController()
            }

    /**
     * Uses the real gallery mapping provider only when the content mapping experiment is on and
     * the held fragment is a NewFeaturedFragment. Every other fragment gets a lambda
     * implementation whose stream comes from emptyObservable.
     */
    @Provides
    @GalleryScope
    fun provideContentMappingProvider(appExperimentsHelper: GarlaVelAppExperimentsHelper,
                                      galleryContentMappingProvider: Lazy<GalleryContentMappingProvider>): ContentMappingProvider =
            if (appExperimentsHelper.contentMapping.isExpEnabled() &&
                    fragment is NewFeaturedFragment) {
                galleryContentMappingProvider.get()
            } else {
                // Subscribers to this fallback receive one empty list followed by completion, not
                // completion alone.
                ContentMappingProvider { emptyObservable() }
            }


    /**
     * Binds the default share popup controller to its interface, one instance per component.
     */
    @Provides
    @GalleryScope
    fun provideContentSharePopupViewController(sharePopupViewController: DefaultContentSharePopupViewController): ContentSharePopupViewController = sharePopupViewController

    /**
     * The real position controller is created only while the ranking session time experiment is
     * enabled. Being scoped, the result stays fixed for the component's lifetime.
     */
    @Provides
    @GalleryScope
    fun provideContentViewedPositionController(appExperimentsHelper: GarlaVelAppExperimentsHelper,
                                               real: Lazy<NewRealContentViewedPositionController>): ContentViewedPositionController =
            if (appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeEnabled) {
                real.get()
            } else {
                FakeContentViewedPositionController()
            }

    /**
     * Unscoped, so the experiment is checked again on each injection. The Fake branch refers to
     * FakeContentViewedTimeManager without a constructor call, so every request in that branch
     * shares the same object.
     */
    @Provides
    fun provideContentViewedTimeController(appExperimentsHelper: GarlaVelAppExperimentsHelper,
                                            controllerLazy: Lazy<RealContentViewedTimeManager>
    ): ContentViewedTimeManager =
            if (appExperimentsHelper.contentViewedTimeEvent.isContentViewedTimeEventEnabled()) {
                controllerLazy.get()
            } else {
                FakeContentViewedTimeManager
            }

    /**
     * Reads the property from the fragment at the moment of injection. No scope is set, so each
     * request reads it again.
     */
    @Provides
    fun provideDoubleNativeAdProvider(): DoubleNativeAdHolderProvider = fragment.galleryDoubleNativeHolderProvider

    /**
     * Unscoped: FeedFeaturedCriterion.isFeedTelvoLorEnabled is read on every request, and the Impl
     * is only resolved when that flag is true.
     */
    @Provides
    fun provideFeaturedContentTimeController(feedFeaturedCriterion: FeedFeaturedCriterion,
                                             controllerLazy: Lazy<FeaturedContentTimeControllerImpl>
    ): FeaturedContentTimeController =
            if (feedFeaturedCriterion.isFeedTelvoLorEnabled) {
                controllerLazy.get()
            } else {
                FakeFeaturedContentTimeController()
            }

    /**
     * Only the V2 vertical feed flag picks VerticalPaginationSettings. Any other state, including
     * isVerticalFeedEnabled without V2, falls back to HorizontalPaginationSettings.
     */
    @Provides
    @GalleryScope
    fun provideFeedThresholdProvider(verticalFeedCriterion: VerticalFeedCriterion): PaginationSettings =
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                VerticalPaginationSettings()
            } else {
                HorizontalPaginationSettings()
            }

    /**
     * Hands out the held fragment itself as the FragmentSubscriber, so NewGalleryFragment has to
     * be a FragmentSubscriber.
     */
    @Provides
    @Deprecated("")
    fun provideFragmentSubscriber(): FragmentSubscriber = fragment

    /**
     * The saved-state factory passes a SavedStateHandle into the lambda, which forwards it to the
     * GalleryAnalyticsViewModel constructor. As with the other ViewModels, an existing instance in
     * the fragment's store is returned without calling the lambda.
     */
    @Provides
    @GalleryScope
    fun provideGalleryAnalyticsViewModel(): GalleryAnalyticsViewModel =
            ViewModelProvider(fragment, ViewModelHelper.SavedProviderBaseFactory(fragment, null) { savedStateHandle ->
                GalleryAnalyticsViewModel(savedStateHandle)
            }).get(GalleryAnalyticsViewModel::class.java)

    /**
     * Makes the module's fragment injectable as NewGalleryFragment, which is how
     * provideAPShowManager and other consumers receive the same instance.
     */
    @Provides
    fun provideGalleryFragment(): NewGalleryFragment = fragment

    /**
     * This is the inverse of provideGarlaVelItemBottomPanelPresenter. With V2 vertical feed on,
     * this panel gets the Fake presenter and the item panel gets the real one. With V2 off, only
     * this panel is real.
     */
    @Provides
    @GalleryScope
    fun provideGalleryItemBottomPanelPresenter(verticalFeedCriterion: VerticalFeedCriterion,
                                               galleryBottomPanelPresenterLazy: Lazy<RealGalleryBottomPanelPresenter>
    ): GalleryBottomPanelPresenter =
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                FakeBottomPanelPresenter()
            } else {
                galleryBottomPanelPresenterLazy.get()
            }

    /**
     * The V2 vertical feed gets the RecyclerFeatureDecorator from app.gallery.ui, and every other
     * layout gets the Fake decorator.
     */
    @Provides
    @GalleryScope
    fun provideGalleryItemDecorator(verticalFeedCriterion: VerticalFeedCriterion): GalleryItemDecorator =
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                RecyclerFeatureDecorator()
            } else {
                FakeGalleryItemDecorator()
            }

    /**
     * The animation presenter is exposed through its GalleryLottieAnimator type, so both types
     * share the instance its own binding gives.
     */
    @Provides
    @GalleryScope
    fun provideGalleryLottieAnimator(galleryLottieAnimatorPresenter: GalleryLottieAnimationPresenter): GalleryLottieAnimator = galleryLottieAnimatorPresenter

    /**
     * Built fresh for every request, with prefetchConfig.loadInMemory read at that moment and the
     * criterion passed along for the condition to query itself.
     */
    @Provides
    fun provideGalleryPositionAttachCondition(prefetchConfig: PrefetchConfig,
                                              verticalFeedCriterion: VerticalFeedCriterion
    ): NewGalleryPositionAttachCondition =
            NewGalleryPositionAttachCondition(prefetchConfig.loadInMemory, verticalFeedCriterion)

    /**
     * The when branches are checked top to bottom, so the ban fragment test wins over the feed
     * flag. Example: a NewBanMonoGalleryFragment with V2 on gets FakeBottomPanelPresenter here,
     * and also the Fake one from provideGalleryItemBottomPanelPresenter, so neither panel
     * presenter is real. Any other fragment with V2 on gets the real item presenter.
     */
    @Provides
    fun provideGarlaVelItemBottomPanelPresenter(verticalFeedCriterion: VerticalFeedCriterion,
                                              itemBottomPanelPresenterLazy: Lazy<RealGarlaVelItemBottomPanelPresenter>
    ): GarlaVelItemBottomPanelPresenter = when {
        fragment is NewBanMonoGalleryFragment -> FakeBottomPanelPresenter()
        verticalFeedCriterion.isVerticalFeedV2Enabled -> itemBottomPanelPresenterLazy.get()
        else -> FakeBottomPanelPresenter()
    }

    /**
     * The activity, prefs and tracker are resolved only when the criterion says the in-app review
     * should be shown. Otherwise none of them is built.
     */
    @Provides
    @GalleryScope
    fun provideInAppReviewController(criterion: InAppReviewCriterion,
                                     activityLazy: Lazy<Activity>,
                                     prefsLazy: Lazy<Prefs>,
                                     innerEventsTrackerLazy: Lazy<InnerEventsTracker>): InAppReviewController =
            if (criterion.isNeedShowInAppReview) {
                val activity = activityLazy.get()
                val prefs = prefsLazy.get()
                val tracker = innerEventsTrackerLazy.get()
                RealInAppReviewController(activity, prefs, tracker)
            } else {
                FakeInAppReviewController()
            }

    /**
     * The vertical calculator needs the visible items range provider, which is resolved only in
     * that branch. DefaultIntervalCalculator takes no dependencies.
     */
    @Provides
    @GalleryScope
    fun provideIntervalCalculator(
        verticalFeedCriterion: VerticalFeedCriterion,
        itemsRangeProvider: Lazy<GalleryVisibleItemsRangeProvider>
    ): IntervalCalculator =
        if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            VerticalIntervalCalculator(itemsRangeProvider.get())
        } else {
            DefaultIntervalCalculator()
        }

    /**
     * An intro is built only when IntroManager reports one is needed and the fragment is not a
     * NewMonoGalleryFragment. needShowIntro is checked first, so the fragment type is not tested
     * when it returns false. Of the four Lazy controllers passed in, at most one has get() called
     * on it. The static criterion picks which helper selects it.
     */
    @Provides
    @GalleryScope
    fun provideIntroViewController(introManager: IntroManager,
                                   verticalFeedCriterion: VerticalFeedCriterion,
                                   horizontalFeedCriterion: HorizontalFeedCriterion,
                                   swipeIntroViewControllerLazy: Lazy<SwipeIntroViewController>,
                                   staticSwipeIntroViewControllerLazy: Lazy<StaticSwipeIntroViewController>,
                                   verticalSwipeIntroViewControllerLazy: Lazy<VerticalSwipeIntroViewController>,
                                   staticVerticalSwipeIntroViewControllerLazy: Lazy<StaticVerticalSwipeIntroViewController>,
                                   staticSwipeToSmileCriterion: StaticSwipeToSmileCriterion): IntroViewController =
            if (introManager.needShowIntro() && fragment !is NewMonoGalleryFragment){
                // When the static swipe-to-smile criterion is on, the selection draws from the two
                // Static controllers. Otherwise it draws from the animated ones at the next call.
                if (staticSwipeToSmileCriterion.isStaticSwipeToSmileEnabled()) {
                    selectStaticIntroViewController(horizontalFeedCriterion,
                            staticSwipeIntroViewControllerLazy,
                            verticalFeedCriterion,
                            staticVerticalSwipeIntroViewControllerLazy)
                } else {
                    selectIntroViewController(horizontalFeedCriterion,
                            swipeIntroViewControllerLazy,
                            verticalFeedCriterion,
                            verticalSwipeIntroViewControllerLazy)
                }
            } else {
                // Used for mono gallery fragments and whenever IntroManager reports no intro is
                // needed.
                FakeIntroViewController()
            }

    /**
     * Unscoped, and both presenters come in as Lazy, so only the one matching the V2 flag is built
     * on each request.
     */
    @Provides
    fun provideItemTouchPresenter(verticalFeedCriterion: VerticalFeedCriterion,
                                  horizontalFeedItemTouchPresenter: Lazy<HorizontalFeedItemTouchPresenter>,
                                  verticalFeedItemTouchPresenter: Lazy<VerticalFeedItemTouchPresenter>
    ): ItemTouchPresenter = when {
        verticalFeedCriterion.isVerticalFeedV2Enabled -> verticalFeedItemTouchPresenter.get()
        else -> horizontalFeedItemTouchPresenter.get()
    }

    /**
     * The V2 vertical feed uses free-scroll layout, and everything else uses the pager layout.
     * This matches the snap delegate choice in provideSnapDelegate, which reads the same flag.
     */
    @Provides
    @GalleryScope
    fun provideItemsLayoutProvider(verticalFeedCriterion: VerticalFeedCriterion): ItemsLayoutProvider =
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                FreeScrollItemsLayoutProvider()
            } else {
                PagerItemsLayoutProvider()
            }

    /**
     * The analytics events manager is resolved only for the Impl, which takes it as its single
     * argument.
     */
    @Provides
    fun provideLongContentCutPresenter(longContentCutCriterion: LongContentCutCriterion,
                                       galleryAnalyticsEventsManager: Lazy<GalleryAnalyticsEventsManager>
    ): LongContentCutPresenter =
            if (longContentCutCriterion.isLongContentCutEnabled()) {
                LongContentCutPresenterImpl(galleryAnalyticsEventsManager.get())
            } else {
                FakeLongContentCutPresenterImpl()
            }

    /**
     * Like the double native ad provider, this reads a property of the held fragment on each
     * injection.
     */
    @Provides
    fun provideNativeAdProvider(): NativeAdHolderProvider = fragment.nativeAdProvider

    /**
     * Binds the default native ad share popup controller to its interface, scoped to the
     * component.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdSharePopupViewController(sharePopupViewController: DefaultNativeAdSharePopupViewController): NativeAdSharePopupViewController = sharePopupViewController

    /**
     * Exposes the recycler-view based holder as the PagerComponentsHolder the rest of the gallery
     * depends on.
     */
    @Provides
    fun providePagerComponentsCreator(recycleViewCreator: NewRecycleViewPagerComponentsHolder): PagerComponentsHolder = recycleViewCreator

    /**
     * Comments galleries get FakePagerLimiter, and every other fragment type gets
     * NewGalleryPagerLimiter. Only the chosen Lazy is resolved.
     */
    @Provides
    fun providePagerLimiter(fakePagerLimiterLazy: Lazy<FakePagerLimiter>,
                            galleryPagerLimiterLazy: Lazy<NewGalleryPagerLimiter>): PagerLimiter =
            if(fragment is NewCommentsGalleryFragment) {
                fakePagerLimiterLazy.get()
            } else {
                galleryPagerLimiterLazy.get()
            }

    /**
     * Returns FakePositionItemViewController in every case, one instance per component. The prefs
     * Lazy is never read.
     */
    @Provides
    @GalleryScope
    fun providePositionItemViewController(prefs: Lazy<Prefs>): PositionItemViewController =
            FakePositionItemViewController()

    /**
     * One QuizStarterImpl per component, built directly without injected dependencies.
     */
    @Provides
    @GalleryScope
    fun provideQuizStarter(): QuizStarter = QuizStarterImpl()

    /**
     * Passing applicationContext rather than the injected Context keeps the ViewModel, which can
     * outlive the activity across configuration changes, from holding on to an activity Context.
     */
    @Provides
    @GalleryScope
    fun provideSharingActionsViewModel(context: Context,
                                       republishedIdCriterion: RepublishedIdCriterion,
                                       republishInteraction: RepublishInteraction,
                                       deleteRepublishInteraction: DeleteRepublishInteraction,
                                       putPinInteractions: PutPinInteractions,
                                       deletePinInteractions: DeletePinInteractions,
                                       deleteContentInteractions: DeleteContentInteractions,
                                       trackingValueProvider: TrackingValueProvider,
                                       reportContentInteractions: ReportContentInteractions,
                                       profileUpdateHelper: ProfileUpdateHelper
    ): SharingActionsViewModel =
            ViewModelProvider(fragment, ViewModelHelper.ProviderBaseFactory {
                // Runs only when the fragment's store has no SharingActionsViewModel yet. Later
                // provide calls return the stored instance with its original dependencies.
                SharingActionsViewModel(context.applicationContext, republishedIdCriterion, republishInteraction,
                        deleteRepublishInteraction, putPinInteractions, deletePinInteractions, deleteContentInteractions, trackingValueProvider, reportContentInteractions, profileUpdateHelper)
            }).get(SharingActionsViewModel::class.java)

    /**
     * Unscoped. In V2 vertical feed the free-scroll snap needs the adapter item delegate and
     * gallery content data, resolved only in that branch. PagerSnapDelegate is built with no
     * arguments.
     */
    @Provides
    fun provideSnapDelegate(verticalFeedCriterion: VerticalFeedCriterion,
                            adapterItemDelegate: Lazy<AdapterItemDelegate>,
                            galleryContentData: Lazy<GalleryContentData>
    ): SnapDelegate =
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                FreeScrollSnapDelegate(adapterItemDelegate.get(), galleryContentData.get())
            } else {
                PagerSnapDelegate()
            }

    /**
     * Binds NewGalleryTrackingValueProvider as the TrackingValueProvider consumed by both
     * ViewModel providers above.
     */
    @Provides
    fun provideTrackingValueProvider(provider: NewGalleryTrackingValueProvider): TrackingValueProvider = provider

    /**
     * This reads isVerticalFeedEnabled, not isVerticalFeedV2Enabled as most neighbouring providers
     * do. The horizontal transform manager is therefore built only when the plain vertical feed
     * flag is off, regardless of V2.
     */
    @Provides
    @GalleryScope
    fun provideTransformPageManager(verticalFeedCriterion: VerticalFeedCriterion,
                                    pageTransformNotifier: Lazy<PageTransformNotifier>,
                                    pagerScrollNotifier: Lazy<NewPagerScrollNotifier>): TransformPageManager =
            if (verticalFeedCriterion.isVerticalFeedEnabled) {
                FakeTransformPageManager()
            } else {
                // Both notifiers are resolved together, only in this branch.
                NewHorizontalTransformPageManager(pageTransformNotifier.get(), pagerScrollNotifier.get())
            }

    /**
     * One RxTouchHelper per component, constructed with the injected Activity.
     */
    @Provides
    @GalleryScope
    fun provideZoomController(activity: Activity): RxTouchHelper = RxTouchHelper(activity)

    /**
     * Unscoped, so the criterion is checked on each request. The real presenter is only resolved
     * when next element swipe is enabled.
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
     * SubtitlesController is injected directly because it decides the branch. The loaded indicator
     * and side tap controller are resolved only for the real presenter.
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
     * Uses the same experiment check as the button presenter, so in one graph both subtitle
     * presenters are either Real or both Fake, as long as isSubtitleEnabledByExperiment returns
     * the same value on each call.
     */
    @Provides
    fun provideSubtitlesExoPlayerPresenter(subtitlesController: SubtitlesController): SubtitlesExoPlayerPresenter =
        if (subtitlesController.isSubtitleEnabledByExperiment()) {
            RealSubtitlesExoPlayerPresenter(subtitlesController)
        } else {
            FakeSubtitlesExoPlayerPresenter()
        }

    /**
     * Both variants come in as Lazy, so even the Fake controller is built by Dagger, and only for
     * the branch that TilingManager.isEnabled selects.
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
     * The real presenter needs both the criterion to be on and the held fragment to be a
     * NewSubscriptionsFragment. The criterion is read first, so the type check only happens when
     * the criterion is on. All five Lazy dependencies are resolved only in the real branch.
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
        if (topForSubscribeCriterion.isTopForSubscribeEnabled && fragment is NewSubscriptionsFragment) {
            // The held fragment itself is passed into the presenter along with the resolved
            // dependencies.
            NewRealTopForSubscribePresenter(
                topForSubscribeAdapterFactoryLazy.get(),
                fragment,
                topForSubscribeUsersProviderLazy.get(),
                fragmentStateViewHolderLazy.get(),
                innerEventsTrackerLazy.get(),
                renameSubscribeToFollowCriterionLazy.get()
            )
        } else {
            // Used for every non-subscriptions fragment and whenever the top-for-subscribe
            // criterion is off.
            FakeTopForSubscribePresenter()
        }

    /**
     * Holds the intro selection helpers and the empty mapping stream. None of them touches the
     * module's fragment, so they live in the companion.
     */
    companion object {
        /**
         * Checks the horizontal feed flag first, then the plain vertical feed flag. Example: both
         * flags on gives the horizontal SwipeIntroViewController. Vertical on with horizontal off
         * gives the vertical one. Both off falls back to the horizontal controller.
         */
        private fun selectIntroViewController(
            swipeCriterion: HorizontalFeedCriterion,
            swipeControllerLazy: Lazy<SwipeIntroViewController>,
            verticalFeedCriterion: VerticalFeedCriterion,
            verticalSwipeControllerLazy: Lazy<VerticalSwipeIntroViewController>
        ): IntroViewController {
            // Only one Lazy is resolved per call, and the vertical controller is built only when
            // the horizontal flag is off.
            return when {
                swipeCriterion.isHorizontalFeedEnabled -> swipeControllerLazy.get()
                verticalFeedCriterion.isVerticalFeedEnabled -> verticalSwipeControllerLazy.get()
                else -> swipeControllerLazy.get()
            }
        }

        /**
         * Uses the same ordering as selectIntroViewController, but picks between the static
         * horizontal and static vertical controllers.
         */
        private fun selectStaticIntroViewController(
            swipeCriterion: HorizontalFeedCriterion,
            swipeControllerLazy: Lazy<StaticSwipeIntroViewController>,
            verticalFeedCriterion: VerticalFeedCriterion,
            verticalSwipeControllerLazy: Lazy<StaticVerticalSwipeIntroViewController>
        ): IntroViewController {
            // As with the animated variant, the horizontal static controller is returned both when
            // its flag is on and when neither flag is on.
            return when {
                swipeCriterion.isHorizontalFeedEnabled -> swipeControllerLazy.get()
                verticalFeedCriterion.isVerticalFeedEnabled -> verticalSwipeControllerLazy.get()
                else -> swipeControllerLazy.get()
            }
        }

        /**
         * Observable.just with an empty list emits exactly one empty List<String> and then
         * completes.
         */
        private fun emptyObservable() = Observable.just(emptyList<String>())
    }
}
