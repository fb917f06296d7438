/*
 * Builds the gallery screen's collaborators for a single gallery fragment, choosing per method
 * between a working implementation and a no-op or fake one. The choice comes from feature criteria
 * such as the vertical-feed check or experiment flags, and sometimes from the concrete subtype of
 * the fragment. Most alternatives arrive as LazyProvider arguments, and get() is called only in
 * the branch that wins, so the rejected implementation is never constructed. The fragment passed
 * to the constructor is the one shared piece of state: it scopes the ViewModels, supplies the ad
 * holder providers and is type-checked to pick variants. The module caches nothing, so each
 * provide call evaluates its criteria again at that moment.
 */
package app.di2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actionsheet.ActionSheetLauncher
import app.actionsheet.ActionSheetStateProvider
import app.analytics.AnalyticsEventSender
import io.reactivex.Observable
import mobi.garlavel.gallery_new.ap.APRepository
import app.config2.ProjectModules
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import app.experiments3.Experiments2
import app.telvolor.GalleryFeatureFlags
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery_new.items.recycleview.snap.FreeScrollSnapDelegate
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate
import mobi.garlavel.gallery_new.items.recycleview.snap.PagerSnapDelegate
import app.feed.tracking.DefaultViewedPositionTracker
import app.feed.tracking.RankedSessionViewModel
import app.feed.tracking.ViewedPositionTracker
import mobi.garlavel.gallery.items.base.PagerComponentsHolder
import app.gallery.action.ContentFetchUseCase
import app.gallery.checks.VerticalFeedExperiments
import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider
import app.gallery.types.EmptyRecyclerHandler
import app.gallery.types.GalleryRecyclerHandler
import app.gallery.ui.NoOpRecyclerFeature
import app.gallery.ui.PagerTransformListener
import app.gallery.ui.PositionAttachCondition
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewPagerComponentsHolder
import app.gallery.ui.RecyclerFeature
import app.gallery.ui.RecyclerFeatureDecorator
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider
import app.gallery.viewed.ScrollCounterTracker
import app.gallery2.KeyValueItem
import mobi.garlavel.app.ApplicationStateController
import app.content.GalleryContentMappingProvider
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import app.popup.NoOpPopupAction
import app.callbacks.Action
import app.popup.GarraRiaPopupController
import app.profile2.ProfileFlags
import app.review.ReviewComponent
import app.review.ReviewPromptPolicy
import app.republish.ContentActionViewModel
import app.republish2.ContentRepublishCounterLoader
import app.republish2.GalleryCidResolver
import app.republish2.RepublishCounterInteractor
import app.smile.reaction.SmileReactionViewModel
import app.smiles.AlreadySmiledChecker
import app.smiles.AlreadyUnsmiledChecker
import app.smiles.SmileAction
import app.smiles.UnsmileAction
import app.ui.items.ItemSource
import app.viewmodel.ViewModelHelper
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.gallery_new.ap.analytics.APAnalytics
import review.InAppReviewPresenter
import review.NoopInAppReview
import content.pinning.PinContent
import content.pinning.UnpinContent
import content.share.ContentSheetView
import content.share.GalleryShareSheet
import feed.report.ReportContentUseCase
import feed.vertical.InverseVerticalFeedCriterion
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery_new.ap.manager.APShowManager
import mobi.garlavel.gallery_new.ap.manager.APShowManagerImpl
import mobi.garlavel.gallery_new.ap.manager.FakeAPShowManager
import gallery.bottompanel.BottomPanelPresenter
import gallery.bottompanel.ContentPresenter
import gallery.bottompanel.GalleryBottomPanelPresenter
import gallery.bottompanel.GalleryPresenterImpl
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.NoOpViewLifecycleListener
import gallery.contentheader.RealGalleryContentHeaderPresenter
import gallery.contentheader.ViewLifecycleListener
import gallery.layout.HorizontalLayoutProvider
import gallery.layout.HorizontalNdLayoutProvider
import gallery.layout.ItemsLayoutProvider
import gallery.layout.VerticalLayoutProvider
import gallery.lottie.LottieOverlayPresenter
import gallery.lottie.OverlayAnimationListener
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeControllerImpl
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FakeFeaturedContentTimeController
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider
import sharing2.BottomSheetShareSheet
import sharing2.ShareSheetContract
import ixroza.IxroZaPopup
import ixroza.IxroZaPopupController
import ixroza.NoOpIxroZaPopup
import sections.CollectiveTabsCriterion
import sections.NewSectionNamesCriterion
import string.sources.StringListSource
import ui.pager.NoOpPageListener
import ui.pager.PageListener
import mobi.garlavel.gallery.tutorials.intro.VerticalSwipeIntroViewController
import push.reminder2.GarraRiaPopup
import push.reminder2.GarraRiaPopupCriterion
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.gallery_new.GalleryAnalyticsAdapter
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import co.milavia.bricks.common.LazyProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.gallery.limiter.FakePagerLimiter
import mobi.garlavel.gallery.limiter.PagerLimiter
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate
import mobi.garlavel.gallery_new.fetch.DefaultIntervalCalculator
import mobi.garlavel.gallery_new.fetch.IntervalCalculator
import mobi.garlavel.gallery_new.fetch.VerticalIntervalCalculator
import mobi.garlavel.gallery_new.pagination.PaginationSettings
import mobi.garlavel.gallery_new.pagination.HorizontalPaginationSettings
import mobi.garlavel.gallery_new.pagination.VerticalPaginationSettings

/**
 * Holds the fragment plus three factory lambdas. Every provide method that uses a lambda invokes
 * it again on each call, so whether callers share one instance depends entirely on what each
 * lambda returns.
 */
class GalleryProvidersModule(
    private val galleryFragment: NewGalleryFragment,
    private val actionSheetStarterProvider: () -> ActionSheetLauncher,
    private val actionSheetDialogFragmentBuilderProvider: () -> ActionSheetStateProvider,
    private val garraRiaPopupContainerFragmentBuilderProvider: () -> ItemSource,
) {
    /**
     * Invokes the supplied lambda on every call. Repeated calls return whatever the lambda yields
     * each time, which may or may not be the same launcher.
     */
    fun provideActionSheetStarter(): ActionSheetLauncher {
        return actionSheetStarterProvider.invoke()
    }

    /**
     * As with the launcher, the lambda runs anew on each call, and this module keeps no reference
     * to its result.
     */
    fun provideActionSheetDialogBuilder(): ActionSheetStateProvider {
        return actionSheetDialogFragmentBuilderProvider.invoke()
    }

    /**
     * For a vertical feed the calculator is built from the visible-items range provider. Otherwise
     * a DefaultIntervalCalculator needs no range, and that provider is never resolved.
     */
    fun provideItemsRange(
        verticalFeedCriterion: VerticalFeedCriterion,
        itemsRangeProvider: LazyProvider<GalleryVisibleItemsRangeProvider>
    ): IntervalCalculator =
        if (verticalFeedCriterion.isSatisfied()) {
            VerticalIntervalCalculator(itemsRangeProvider.get())
        } else {
            DefaultIntervalCalculator()
        }

    /**
     * Exposes the constructor's fragment so other providers can depend on it directly.
     */
    fun getGalleryFragment(): NewGalleryFragment = galleryFragment

    /**
     * Reads the fragment's property when the method is called, so the fragment must already have
     * that holder provider set up by then.
     */
    fun provideDoubleNativeHolderProvider(): DoubleNativeAdHolderProvider = galleryFragment.galleryDoubleNativeHolderProvider

    /**
     * The ViewModel lives in the fragment's ViewModelStore. ViewModelProvider.get calls the
     * factory only when no SmileReactionViewModel is stored yet, so on later calls the interaction
     * arguments passed here are ignored and the stored instance comes back.
     */
    fun provideSmileViewModel(
        putSmileInteractions: AlreadySmiledChecker,
        deleteSmileInteractions: SmileAction,
        putUnsmileInteractions: AlreadyUnsmiledChecker,
        deleteUnsmileInteractions: UnsmileAction,
        profileUpdateHelper: ProfileFlags,
        hardcodeFeedController: HardcodeFeedController
    ) = ViewModelProvider(
        galleryFragment,
        ViewModelHelper.ProviderBaseFactory {
            SmileReactionViewModel(
                putSmileInteractions,
                deleteSmileInteractions,
                putUnsmileInteractions,
                deleteUnsmileInteractions,
                profileUpdateHelper,
                hardcodeFeedController
            )
        }
    ).get(SmileReactionViewModel::class.java)

    /**
     * Scoped to the fragment like the other ViewModels. The factory lambda receives a handle and
     * builds RankedSessionViewModel from it, and it runs only when the store holds no instance
     * yet.
     */
    fun provideGalleryViewModel() = ViewModelProvider(
        galleryFragment,
        ViewModelHelper.SavedProviderBaseFactory(galleryFragment, null) { handle ->
            RankedSessionViewModel(handle)
        }
    ).get(RankedSessionViewModel::class.java)

    /**
     * Same fragment scoping as the smile ViewModel, so the arguments matter only on the call that
     * first creates ContentActionViewModel.
     */
    fun provideRepublishViewModel(
        context: Context,
        republishedIdCriterion: GalleryCidResolver,
        republishInteraction: RepublishCounterInteractor,
        deleteRepublishInteraction: ContentRepublishCounterLoader,
        putPinInteractions: UnpinContent,
        deletePinInteractions: PinContent,
        deleteContentInteractions: ContentFetchUseCase,
        reportContentInteractions: ReportContentUseCase,
        profileUpdateHelper: ProfileFlags
    ) = ViewModelProvider(
        galleryFragment,
        ViewModelHelper.ProviderBaseFactory {
            // Passes the application context rather than the caller's context, which may be an
            // Activity. A ViewModel can outlive the Activity it was created under, so keeping only
            // the application context avoids holding that Activity.
            ContentActionViewModel(
                context.applicationContext,
                republishedIdCriterion,
                republishInteraction,
                deleteRepublishInteraction,
                putPinInteractions,
                deletePinInteractions,
                deleteContentInteractions,
                reportContentInteractions,
                profileUpdateHelper
            )
        }
    ).get(ContentActionViewModel::class.java)

    /**
     * Returns its argument unchanged, so the graph constructs GalleryShareSheet and this method
     * exposes it under the ContentSheetView type.
     */
    fun provideSharePopupPresenter(sharePopupViewController: GalleryShareSheet): ContentSheetView = sharePopupViewController

    /**
     * Exposes BottomSheetShareSheet as the ShareSheetContract binding, with no wrapping.
     */
    fun provideSharePopupViewController(sharePopupViewController: BottomSheetShareSheet): ShareSheetContract = sharePopupViewController

    /**
     * Each call invokes the third constructor lambda again, in the same way as the action-sheet
     * providers.
     */
    fun provideDefaultGarraRiaPopupBuilder(): ItemSource = garraRiaPopupContainerFragmentBuilderProvider.invoke()

    /**
     * Reads the fragment's nativeAdProvider at call time, so the returned value is whatever the
     * fragment holds at that moment.
     */
    fun provideNativeAdProvider(): NativeAdHolderProvider = galleryFragment.nativeAdProvider

    /**
     * Binds NewRecycleViewPagerComponentsHolder as the PagerComponentsHolder implementation by
     * returning it as is.
     */
    fun provideRecycleViewCreator(recycleViewCreator: NewRecycleViewPagerComponentsHolder): PagerComponentsHolder = recycleViewCreator

    /**
     * Binds NewGalleryAdapterItemsDelegate as the AdapterItemDelegate. provideFeedItemsDelegate
     * can then receive this binding lazily.
     */
    fun provideDelegateAdapterItem(delegate: NewGalleryAdapterItemsDelegate): AdapterItemDelegate = delegate

    /**
     * When featured-time tracking is disabled, a FakeFeaturedContentTimeController is returned and
     * the real controller is never built.
     */
    fun provideFeedFeaturedController(
        feedFeaturedCriterion: GalleryFeatureFlags,
        controllerLazy: LazyProvider<FeaturedContentTimeControllerImpl>
    ): FeaturedContentTimeController =
        if (feedFeaturedCriterion.isTrackingEnabled()) {
            controllerLazy.get()
        } else {
            FakeFeaturedContentTimeController()
        }

    /**
     * The vertical feed gets a free-scroll snap delegate built from the adapter item delegate and
     * the content data, both resolved only here. The horizontal feed gets a PagerSnapDelegate that
     * takes no dependencies.
     */
    fun provideFeedItemsDelegate(
        verticalFeedCriterion: VerticalFeedCriterion,
        adapterItemDelegate: LazyProvider<AdapterItemDelegate>,
        galleryContentData: LazyProvider<GalleryContentData>
    ): SnapDelegate =
        if (verticalFeedCriterion.isSatisfied()) {
            FreeScrollSnapDelegate(adapterItemDelegate.get(), galleryContentData.get())
        } else {
            PagerSnapDelegate()
        }

    /**
     * The fragment manager and prefs are resolved only when the real popup controller is created.
     */
    fun provideCollectiveTabsMenu(
        featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
        newSectionNamesCriterion: NewSectionNamesCriterion,
        fragmentManager: LazyProvider<FragmentManager>,
        prefs: LazyProvider<Prefs>
    ): IxroZaPopup {
        // The no-op popup is chosen only when both criteria are off. For example, collective tabs
        // off but new section names on still produces an IxroZaPopupController.
        return if (
            !featuredCollectiveTabsInMenuCriterion.isSatisfied()
            && !newSectionNamesCriterion.isEnabled
        ) {
            NoOpIxroZaPopup()
        } else {
            IxroZaPopupController(
                fragmentManager.get(),
                prefs.get()
            )
        }
    }

    /**
     * Passes the criterion object itself rather than its current result. PositionAttachCondition
     * therefore evaluates it whenever it needs to, alongside the loadInMemory setting.
     */
    fun provideGalleryPrefetchConfig(
        prefetchConfig: PrefetchConfig,
        verticalFeedCriterion: VerticalFeedCriterion
    ) = PositionAttachCondition(
        prefetchConfig.loadInMemory,
        verticalFeedCriterion
    )

    /**
     * The vertical feed gets a plain GalleryPresenterImpl here, and only the horizontal feed
     * resolves the lazily built BottomPanelPresenter. Note that provideItemBottomPanelPresenter
     * uses the opposite mapping.
     */
    fun provideBottomPanelPresenter(
        verticalFeedCriterion: VerticalFeedCriterion,
        galleryBottomPanelPresenterLazy: LazyProvider<BottomPanelPresenter>
    ): ContentPresenter =
        if (verticalFeedCriterion.isSatisfied()) {
            GalleryPresenterImpl()
        } else {
            galleryBottomPanelPresenterLazy.get()
        }

    /**
     * The real item panel presenter is used only for a vertical feed on a fragment that is not a
     * NewBanMonoGalleryFragment. A ban fragment on a vertical feed therefore falls back to
     * GalleryPresenterImpl, which also serves as the ContentPresenter above.
     */
    fun provideItemBottomPanelPresenter(
        verticalFeedCriterion: VerticalFeedCriterion,
        itemBottomPanelPresenterLazy: LazyProvider<GalleryBottomPanelPresenter>
    ): OverlayPresenter = if (galleryFragment !is NewBanMonoGalleryFragment && verticalFeedCriterion.isSatisfied()) {
        itemBottomPanelPresenterLazy.get()
    } else {
        GalleryPresenterImpl()
    }

    /**
     * A comments gallery gets the fake limiter, and every other fragment subtype gets
     * NewGalleryPagerLimiter. Only the chosen limiter is built.
     */
    fun provideFakePagerLimiter(
        fakePagerLimiterLazy: LazyProvider<FakePagerLimiter>,
        galleryPagerLimiterLazy: LazyProvider<NewGalleryPagerLimiter>
    ): PagerLimiter =
        if (galleryFragment is NewCommentsGalleryFragment) {
            fakePagerLimiterLazy.get()
        } else {
            galleryPagerLimiterLazy.get()
        }

    /**
     * Exposes GalleryAnalyticsAdapter under the KeyValueItem type without wrapping it.
     */
    fun provideGalleryProvider(
        provider: GalleryAnalyticsAdapter
    ): KeyValueItem = provider

    /**
     * The vertical feed gets the RecyclerFeatureDecorator, while the horizontal feed gets a
     * feature object that does nothing.
     */
    fun provideFeedPanelPresenter(
        verticalFeedCriterion: VerticalFeedCriterion
    ): RecyclerFeature = if (verticalFeedCriterion.isSatisfied()) {
        RecyclerFeatureDecorator()
    } else {
        NoOpRecyclerFeature()
    }

    fun provideFeedPrefsHelper(
        prefs: LazyProvider<Prefs>
    ): PageListener = NoOpPageListener()

    /**
     * The galleryFragment parameter shadows the module's property, so the fragment here comes from
     * the lazy provider. Its childFragmentManager is read only when the popup is allowed.
     */
    fun provideGarraRiaPopupController(
        garraRiaPopupCriterion: GarraRiaPopupCriterion,
        galleryFragment: LazyProvider<NewGalleryFragment>
    ): Action = if (garraRiaPopupCriterion.isPopupAllowed) {
        GarraRiaPopupController(galleryFragment.get().childFragmentManager)
    } else {
        NoOpPopupAction()
    }

    /**
     * The horizontal pager resolves both notifiers and wires them into PagerTransformListener. The
     * vertical feed gets an EmptyRecyclerHandler, and neither notifier is created.
     */
    fun providePageTransformer(
        verticalFeedCriterion: VerticalFeedCriterion,
        pageTransformNotifier: LazyProvider<PageTransformNotifier>,
        pagerScrollNotifier: LazyProvider<GalleryPagerScrollNotifier>
    ): GalleryRecyclerHandler = if (verticalFeedCriterion.isSatisfied()) {
        EmptyRecyclerHandler()
    } else {
        PagerTransformListener(
            pageTransformNotifier.get(),
            pagerScrollNotifier.get()
        )
    }

    /**
     * Binds LottieOverlayPresenter as the OverlayAnimationListener by returning the same instance.
     */
    fun provideLottieAnimatorPresenter(
        galleryLottieAnimatorPresenter: LottieOverlayPresenter
    ): OverlayAnimationListener = galleryLottieAnimatorPresenter

    /**
     * Branches are checked in order, so a vertical feed always gets VerticalLayoutProvider even
     * when the new-design experiment is eligible. HorizontalNdLayoutProvider applies only to a
     * horizontal feed that is eligible.
     */
    fun provideFeedDecoration(
        verticalFeedCriterion: VerticalFeedCriterion,
        horizontalFeedNewDesignCriterion: VerticalFeedExperiments
    ): ItemsLayoutProvider = when {
        verticalFeedCriterion.isSatisfied() -> {
            VerticalLayoutProvider()
        }
        horizontalFeedNewDesignCriterion.isEligible() -> {
            HorizontalNdLayoutProvider()
        }
        else -> {
            HorizontalLayoutProvider()
        }
    }

    /**
     * All four dependencies of InAppReviewPresenter are resolved only when the policy allows a
     * review. Otherwise NoopInAppReview is returned and no Activity or prefs are touched.
     */
    fun provideGarraRiaManager(
        criterion: ReviewPromptPolicy,
        activityLazy: LazyProvider<Activity>,
        prefsLazy: LazyProvider<Prefs>,
        innerEventsTrackerLazy: LazyProvider<AnalyticsEventSender>,
        garraRiaShouldShowManager: LazyProvider<GarraRiaPopup>
    ): ReviewComponent = if (criterion.canShowReview()) {
        InAppReviewPresenter(
            activityLazy.get(),
            prefsLazy.get(),
            innerEventsTrackerLazy.get(),
            garraRiaShouldShowManager.get(),
        )
    } else {
        NoopInAppReview()
    }

    /**
     * Any fragment that is a NewMonoGalleryFragment, or any case where the intro manager says no
     * intro is needed, gets the fake controller. Only the remaining cases go on to pick a swipe
     * intro.
     */
    fun provideIntroViewController(
        introManager: IntroManager,
        verticalFeedCriterion: VerticalFeedCriterion,
        horizontalFeedCriterion: InverseVerticalFeedCriterion,
        swipeIntroViewControllerLazy: LazyProvider<SwipeIntroViewController>,
        verticalSwipeIntroViewControllerLazy: LazyProvider<VerticalSwipeIntroViewController>
    ): IntroViewController = if (introManager.needShowIntro() && galleryFragment !is NewMonoGalleryFragment) {
        chooseSwipeIntroController(
            horizontalFeedCriterion,
            swipeIntroViewControllerLazy,
            verticalFeedCriterion,
            verticalSwipeIntroViewControllerLazy
        )
    } else {
        FakeIntroViewController()
    }

    /**
     * Checks isNotVertical first. If that is true the horizontal swipe intro wins even when the
     * vertical criterion is also satisfied. The vertical swipe intro is chosen only when
     * isNotVertical is false and the vertical criterion holds. If neither applies, the horizontal
     * swipe intro is used again.
     */
    private fun chooseSwipeIntroController(
        horizontalFeedCriterion: InverseVerticalFeedCriterion,
        swipeIntroViewControllerLazy: LazyProvider<SwipeIntroViewController>,
        verticalFeedCriterion: VerticalFeedCriterion,
        verticalSwipeIntroViewControllerLazy: LazyProvider<VerticalSwipeIntroViewController>
    ): IntroViewController = when {
        horizontalFeedCriterion.isNotVertical() -> {
            swipeIntroViewControllerLazy.get()
        }
        verticalFeedCriterion.isSatisfied() -> {
            verticalSwipeIntroViewControllerLazy.get()
        }
        else -> {
            swipeIntroViewControllerLazy.get()
        }
    }

    /**
     * The `is` check comes first, so the repository flags are queried only for the featured
     * fragment. Because galleryFragment is a private val, the check smart-casts it for
     * lifecycleScope below. APShowManagerImpl's coroutines are therefore bound to that fragment's
     * lifecycle and cancelled when it is destroyed.
     */
    fun provideFeaturedRecorder(
        repository: APRepository,
        activity: LazyProvider<FragmentActivity>,
        applicationStateController: LazyProvider<ApplicationStateController>,
        analytics: LazyProvider<APAnalytics>,
        okHttpClientFactory: LazyProvider<OkHttpClientFactory>,
        dispatchersProvider: LazyProvider<CoroutinesDispatchersProvider>,
    ): APShowManager = if (
        galleryFragment is NewFeaturedFragment &&
        repository.isExpEnabled() &&
        repository.isShowTimeExpired()
    ) {
        // active case
        APShowManagerImpl(
            repository,
            activity.get(),
            galleryFragment.lifecycleScope,
            applicationStateController.get(),
            analytics.get(),
            okHttpClientFactory.get(),
            dispatchersProvider.get(),
        )
    } else {
        // noop case
        FakeAPShowManager()
    }

    /**
     * The real header presenter is built only for the new-design experiment. Otherwise a listener
     * that ignores lifecycle events is returned.
     */
    fun provideGalleryContentHeaderPresenter(
        horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
        galleryContentHeaderPresenter: LazyProvider<RealGalleryContentHeaderPresenter>
    ): ViewLifecycleListener {
        return if (horizontalFeedNewDesignCriterion.isEligible()) {
            galleryContentHeaderPresenter.get()
        } else {
            NoOpViewLifecycleListener()
        }
    }

    /**
     * Maps the vertical-feed criterion directly onto vertical or horizontal pagination settings.
     * Both classes are built with no arguments, so lazy providers are not needed.
     */
    fun provideFeedLayoutSwitcher(verticalFeedCriterion: VerticalFeedCriterion): PaginationSettings {
        return if (verticalFeedCriterion.isSatisfied()) {
            VerticalPaginationSettings()
        } else {
            HorizontalPaginationSettings()
        }
    }

    /**
     * Reads the global ProjectModules.platformModule flag on each call. ScrollCounterTracker is
     * constructed only when that flag is enabled.
     */
    fun provideFeaturedPresenter(
        real: LazyProvider<ScrollCounterTracker>
    ): ViewedPositionTracker = if (ProjectModules.platformModule.isEnabled) {
        real.get()
    } else {
        DefaultViewedPositionTracker()
    }

    fun provideAppExperimentsMapping(
        appExperimentsHelper: Experiments2,
        galleryContentMappingProvider: LazyProvider<GalleryContentMappingProvider>
    ): StringListSource {
        // The experiment flag is evaluated before the fragment type, so it is queried for every
        // fragment. The mapping provider itself is resolved only for a NewFeaturedFragment.
        return if (appExperimentsHelper.contentMapping.isExpEnabled() && galleryFragment is NewFeaturedFragment) {
            galleryContentMappingProvider.get()
        } else {
            // The fallback Observable emits a single empty list and then completes, so subscribers
            // get one value rather than waiting forever.
            object : StringListSource {
                override fun observeStrings(): Observable<List<String>> = Observable.just(emptyList())
            }
        }
    }
}
