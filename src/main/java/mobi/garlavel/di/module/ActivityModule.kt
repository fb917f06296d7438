/*
 * Dagger module that supplies the objects one GarlaVelActivity needs, either from that activity
 * directly or from the provider lambdas passed in at construction. Most @ActivityScope methods
 * pick between a real and a fake implementation from a criterion, experiment flag, project or
 * activity type; the choice is made on first request and cached for the component's lifetime.
 * Choices that need heavy dependencies take them as dagger.Lazy, so the branch not taken never
 * builds them. Several @IntoSet methods add FragmentBuilder entries to one multibound set. The
 * nested Bindings module maps the activity's supertypes and two interfaces onto existing bindings.
 */
package mobi.garlavel.di.module

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import co.`milavia`.bricks.rx.RxActivityResultManager
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.intro.FakeLongIntroViewController
import mobi.garlavel.gallery.intro.ILongIntroViewController
import mobi.garlavel.gallery.intro.LongIntroCriterion
import mobi.garlavel.gallery.intro.OnboardingGuide2ViewController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.main.menu.tutorial.FakeMenuTutorialPresenter
import mobi.garlavel.main.menu.tutorial.IMenuTutorialPresenter
import mobi.garlavel.main.menu.tutorial.MenuTutorialCriterion
import mobi.garlavel.main.menu.tutorial.MenuTutorialPresenter
import mobi.garlavel.splash.hints.FakeSplashHintsPresenter
import mobi.garlavel.splash.hints.ISplashHintsPresenter
import mobi.garlavel.splash.hints.SplashHintsPresenter
import mobi.garlavel.splash.hints.SplashHintsProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.extras.activity.ActionBarHolder
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.subscribe.ActivitySubscriber
import co.`milavia`.bricks.tasks.TaskManager
import com.miteza.webview.NativeAdViewBinder
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import mobi.garlavel.ads.AdFactory
import mobi.garlavel.ads.content.BannerContentMappingProvider
import mobi.garlavel.ads.content.ContentMappingProviderWrapper
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.state.activity.ActivityViewStateHolder
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl
import mobi.garlavel.config.Project
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment
import mobi.garlavel.main.MenuActivity
import app.main.navigation.RootDeepLinkRouter
import mobi.garlavel.main.MenuNavigationControllerProxy
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.NonMenuNavigationControllerProxy
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder
import mobi.garlavel.main.menu.regular.MainMenuAdapter
import mainmenu.MainMenuPresenter2
import mobi.garlavel.main.menu.regular.MenuItemsProvider
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder
import mobi.garlavel.main.menu.regular.MenuViewHolder
import mobi.garlavel.main.menu.store.FakeStoreButtonWithBalanceController
import mobi.garlavel.main.menu.store.ImplStoreButtonWithBalanceController
import mobi.garlavel.main.menu.store.StoreButtonWithBalanceController
import mobi.garlavel.main.toolbar.FakeToolbarFlipperManager
import mobi.garlavel.main.toolbar.ToolbarFlipperManager
import menu.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeControllerImpl
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider
import mobi.garlavel.premium.shared.PremiumContainerTagProvider
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment
import mobi.garlavel.search.explore.ExploreMainPageCriterion
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator
import mobi.garlavel.social.share.sms.impl.CustomSmsContentShareTitleDecorator
import mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTitleDecorator
import mobi.garlavel.splash.SplashProgressPresenter
import mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter
import mobi.garlavel.splash.presenter.KekeSplashPresenter
import mobi.garlavel.store.StoreAnalytics
import mobi.garlavel.store.StoreCriterion
import mobi.garlavel.store.indicator.StoreIndicatorManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage
import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

/**
 * Supplies objects tied to one GarlaVelActivity. The lambdas are invoked on every request, not at
 * construction. The class is open so createIntroCriterion can be overridden.
 */
@Module
open class ActivityModule(
    private val mActivity: GarlaVelActivity,
    private val walletContainerTagProvider: () -> WalletContainerTagProvider,
    private val marketContainerScreenProvider: () -> MarketContainerScreenProvider,
    private val walletContainerFragmentBuilderProvider: () -> WalletContainerFragmentBuilderProvider,
    private val premiumContainerTagProvider: () -> PremiumContainerTagProvider,
    private val premiumContainerFragmentBuilderProvider: () -> PremiumContainerFragmentBuilderProvider,
    private val gdprContainerFragmentBuilderProvider: () -> GdprContainerFragmentBuilderProvider,
) {

    companion object {

        const val NAME_ACTIVITY_LIFECYCLE = "activity"
    }

    /**
     * Unscoped, but it always returns the single activity passed to the constructor, so every
     * request gets that same instance. The Bindings aliases for Activity, AppCompatActivity and
     * the others resolve through this method.
     */
    @Provides
    fun provideGarlaVelActivity(): GarlaVelActivity = mActivity

    /**
     * Unscoped, so the fragment manager is read from the activity on each request rather than
     * cached.
     */
    @Provides
    fun provideFragmentManager(): FragmentManager {
        return mActivity.supportFragmentManager
    }

    @Provides
    fun providePremiumContainerFragmentBuilderProvider(): PremiumContainerFragmentBuilderProvider {
        // Because this method has no scope, the lambda runs again for each injection site that
        // needs this type, and the caller gets whatever the lambda returns at that moment.
        return premiumContainerFragmentBuilderProvider()
    }

    @Provides
    fun providePremiumContainerTagProvider(): PremiumContainerTagProvider = premiumContainerTagProvider()

    @Provides
    fun provideWalletContainerFragmentBuilderProvider(): WalletContainerFragmentBuilderProvider {
        return walletContainerFragmentBuilderProvider()
    }

    @Provides
    fun provideWalletContainerTagProvider(): WalletContainerTagProvider = walletContainerTagProvider()

    @Provides
    fun provideMarketContainerScreenProvider(): MarketContainerScreenProvider = marketContainerScreenProvider()

    @Provides
    fun provideGdprContainerFragmentBuilderProvider(): GdprContainerFragmentBuilderProvider {
        return gdprContainerFragmentBuilderProvider()
    }

    /**
     * Scoped, so the instanceof check runs once per component. For a MenuActivity the manager is
     * the menu presenter's toolbar listener. Any other activity gets a fake manager, and because
     * the presenter is Lazy it is never created in that case.
     */
    @Provides
    @ActivityScope
    fun getToolbarViewFlipperHelper(menuControllerLazy: Lazy<MainMenuPresenter2>): ToolbarFlipperManager {
        if (mActivity is MenuActivity) {
            return menuControllerLazy.get().getToolbarListener()
        } else {
            return FakeToolbarFlipperManager()
        }
    }

    /**
     * A MenuActivity gets a proxy backed by the deep link router. Any other activity gets a proxy
     * built around the activity itself. The router is Lazy, so it is only constructed on the menu
     * branch.
     */
    @Provides
    @ActivityScope
    fun provideNavigatorControllerProxy(intentHandlerLazy: Lazy<RootDeepLinkRouter>): NavigationControllerProxy {
        return if (mActivity is MenuActivity) {
            MenuNavigationControllerProxy(intentHandlerLazy.get())
        } else {
            NonMenuNavigationControllerProxy(mActivity)
        }
    }

    /**
     * isMenuBadgeEnabled is read only on the first request because of the scope. All four
     * collaborators are Lazy and only resolved when the real controller is built. When the flag is
     * false, no repository or session manager is created here.
     */
    @Provides
    @ActivityScope
    fun provideMenuBadgeController(
        criterion: MenuBadgeCriterion,
        authSessionManager: Lazy<AuthSessionManager>,
        geoRequestsMenuBadgeRepository: Lazy<GeoRequestsMenuBadgeRepository>,
        chatsUnreadsMenuBadgeRepository: Lazy<ChatsUnreadsMenuBadgeRepository>,
        newsMenuBadgeRepository: Lazy<NewsMenuBadgeRepository>
    ): MenuBadgeController {
        return if (criterion.isMenuBadgeEnabled) {
            MenuBadgeControllerImpl(
                authSessionManager.get(),
                geoRequestsMenuBadgeRepository.get(),
                chatsUnreadsMenuBadgeRepository.get(),
                newsMenuBadgeRepository.get()
            )
        } else {
            FakeMenuBadgeController()
        }
    }

    @Provides
    @ActivityScope
    fun provideSplashProgressPresenter(
        defaultSplashProgressPresenterLazy: Lazy<DefaultSplashProgressPresenter>,
        kekeSplashPresenterLazy: Lazy<KekeSplashPresenter>
    ): SplashProgressPresenter {
        // Project.KEKE_DE selects the Keke presenter and every other project value selects the
        // default one. Both are Lazy, so only the selected presenter is instantiated.
        return when (Project.current) {
            Project.KEKE_DE -> {
                kekeSplashPresenterLazy.get()
            }
            else -> {
                defaultSplashProgressPresenterLazy.get()
            }
        }
    }

    /**
     * Unlike most providers here, this one takes all fifteen dependencies eagerly, so all of them
     * are built even though the holder may be used only by a menu screen. Arguments are passed to
     * AnimatedMenuViewHolder positionally in the same order as the parameters.
     */
    @Provides
    @ActivityScope
    fun provideMenuViewHolder(
        activity: Activity,
        mainMenuAdapter: MainMenuAdapter,
        unreadCountMessagesUpdater: UnreadCountMessagesUpdater,
        menuActionsDirector: MenuActionsDirector,
        menuToolbarResourcesHolder: MenuToolbarResourcesHolder,
        featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
        newSectionNamesCriterion: NewSectionNamesCriterion,
        menuItemsProvider: MenuItemsProvider,
        recommendedFeedCriterion: RecommendedFeedCriterion,
        exploreMainPageCriterion: ExploreMainPageCriterion,
        bannerAdController: BannerAdController,
        hardcodeFeedController: HardcodeFeedController,
        interstitialActionClickController: InterstitialActionClickController,
        storeButtonWithBalanceController: StoreButtonWithBalanceController,
        storeAnalytics: StoreAnalytics
    ): MenuViewHolder {
        return AnimatedMenuViewHolder(
            activity,
            mainMenuAdapter,
            unreadCountMessagesUpdater,
            menuActionsDirector,
            menuToolbarResourcesHolder,
            featuredCollectiveTabsInMenuCriterion,
            newSectionNamesCriterion,
            menuItemsProvider,
            recommendedFeedCriterion,
            exploreMainPageCriterion,
            bannerAdController,
            hardcodeFeedController,
            interstitialActionClickController,
            storeButtonWithBalanceController,
            storeAnalytics
        )
    }

    @Provides
    @IntoSet
    @ActivityScope
    fun provideAfBlockingFragment(component: ActivityComponent): FragmentBuilder<*> {
        return AfBlockingDialogFragment.createBuilder(component.featureDependencies)
    }

    /**
     * The parameter shadows the constructor lambda of the same name. It is the instance resolved
     * through provideWalletContainerFragmentBuilderProvider, so the lambda runs when this builder
     * is first created.
     */
    @Provides
    @IntoSet
    @ActivityScope
    fun provideWalletContainerFragment(walletContainerFragmentBuilderProvider: WalletContainerFragmentBuilderProvider): FragmentBuilder<*> {
        return walletContainerFragmentBuilderProvider.provideWalletContainerFragmentBuilder()
    }

    @Provides
    @IntoSet
    @ActivityScope
    fun provideAdmobInterstitialOnStartFragment(component: ActivityComponent): FragmentBuilder<*> {
        // Unlike the sibling builders, this one receives the whole ActivityComponent rather than
        // only its featureDependencies.
        return InterstitialLoaderFragment.createBuilder(component)
    }

    @Provides
    @IntoSet
    @ActivityScope
    fun provideAdmobRewardedInterstitialLoaderFragment(component: ActivityComponent): FragmentBuilder<*> {
        return AdmobRewardedLoaderFragment.createBuilder(component.featureDependencies)
    }

    /**
     * One banner manager per activity scope, created by the factory for the Activity bound in
     * Bindings.bindActivity.
     */
    @Provides
    @ActivityScope
    fun provideBannerAdManager(adFactory: AdFactory, activity: Activity): BannerAdManagerBase {
        return adFactory.instanceBannerManager(activity)
    }

    @Provides
    @ActivityScope
    fun provideNativeAdViewBinder(): NativeAdViewBinder {
        return NativeAdViewBinder()
    }

    @Provides
    fun provideLifecycle(): Lifecycle {
        return mActivity.lifecycle
    }

    @ActivityScope
    @Provides
    fun provideSmsContentShareTitleDecorator(
        context: Context,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): SmsContentShareTitleDecorator {
        // The experiment flag is read once, on first request. Both decorators are built from the
        // same Context, so only the title behaviour differs.
        return if (appExperimentsHelper.smsText.isCustomContentSmsSharingTitleEnabled) {
            CustomSmsContentShareTitleDecorator(context)
        } else {
            DefaultSmsContentShareTitleDecorator(context)
        }
    }

    /**
     * The walletContainerTagProvider parameter shadows the constructor lambda and comes from
     * provideWalletContainerTagProvider. The balance manager is not injected. It is read from the
     * global MediatorsManager at the moment the real controller is built.
     */
    @Provides
    @ActivityScope
    fun provideStoreButtonController(
        storeCriterion: StoreCriterion,
        walletContainerTagProvider: WalletContainerTagProvider,
        rootNavigationController: RootNavigationController,
        storeIndicatorManager: StoreIndicatorManager,
        coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    ): StoreButtonWithBalanceController {
        // When the store is disabled, a fake controller is returned. Its arguments are still
        // resolved because they are not Lazy.
        return if (storeCriterion.isStoreEnabled()) {
            ImplStoreButtonWithBalanceController(
                MediatorsManager.walletMediator.api.balanceManager,
                walletContainerTagProvider,
                rootNavigationController,
                storeIndicatorManager,
                coroutinesDispatchersProvider
            )
        } else {
            FakeStoreButtonWithBalanceController()
        }
    }

    /**
     * The return type is nullable, so any injection site for TaskManager must accept null when the
     * activity has none.
     */
    @Provides
    fun provideTaskManager(): TaskManager? = mActivity.taskManager

    @Provides
    @Named(NAME_ACTIVITY_LIFECYCLE)
    fun provideActivityLifecycle(): Lifecycle = mActivity.lifecycle

    /**
     * Unscoped, so the activity's resources are fetched on each request.
     */
    @Provides
    fun provideResources(): Resources = mActivity.resources

    /**
     * Scoped, so every consumer in this activity component shares one result manager.
     */
    @Provides
    @ActivityScope
    fun provideRxActivityResultManager(): RxActivityResultManager = RxActivityResultManager()

    /**
     * Unscoped delegation: each request reads the pool from the provider again.
     */
    @Provides
    fun provideBitmapPool(bitmapPoolProvider: BitmapPoolProvider): BitmapPool = bitmapPoolProvider.bitmapPool

    /**
     * The criterion is checked once and is also passed into the real presenter. The other
     * dependencies, including the MenuViewHolder from provideMenuViewHolder, are Lazy and resolved
     * only when the tutorial is to be shown.
     */
    @Provides
    @ActivityScope
    fun provideMenuTutorialPresenter(
        menuTutorialCriterion: MenuTutorialCriterion,
        menuActionsDirector: Lazy<MenuActionsDirector>,
        bitmapPool: Lazy<BitmapPool>,
        menuViewHolder: Lazy<MenuViewHolder>,
        prefs: Lazy<Prefs>,
        innerEventsTracker: Lazy<InnerEventsTracker>
    ): IMenuTutorialPresenter =
        if (menuTutorialCriterion.isMenuTutorialNeedToShow()) {
            MenuTutorialPresenter(
                menuActionsDirector.get(),
                bitmapPool.get(),
                menuViewHolder.get(),
                menuTutorialCriterion,
                prefs.get(),
                innerEventsTracker.get()
            )
        } else {
            FakeMenuTutorialPresenter()
        }

    /**
     * When start-app hints are disabled, neither the hints provider nor the events tracker is
     * created, because both are Lazy.
     */
    @Provides
    @ActivityScope
    fun provideSplashHintsPresenter(
        abExperimentsHelper: ABExperimentsHelper,
        splashHintsProvider: Lazy<SplashHintsProvider>,
        innerEventsTracker: Lazy<InnerEventsTracker>
    ): ISplashHintsPresenter =
        if (abExperimentsHelper.isStartAppHintsEnabled()) {
            SplashHintsPresenter(splashHintsProvider.get(), innerEventsTracker.get())
        } else {
            FakeSplashHintsPresenter()
        }

    /**
     * Dependencies here are not Lazy, so the fragment manager, the IntroManager and the others are
     * resolved even when the fake controller is chosen. The tap-instead-of-swipe flag is passed as
     * a Boolean read at construction time, so later changes to the criterion do not reach the
     * controller.
     */
    @Provides
    @ActivityScope
    fun provideLongIntroViewController(
        fragmentManager: FragmentManager,
        introManager: IntroManager,
        galleryViewProvider: GalleryViewProvider,
        innerAnalytic: InnerAnalytic,
        tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
        longIntroCriterion: LongIntroCriterion
    ): ILongIntroViewController =
        if (longIntroCriterion.needToShowOnboardingGuide2Intro()) {
            OnboardingGuide2ViewController(
                fragmentManager,
                introManager,
                galleryViewProvider,
                innerAnalytic,
                tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
            )
        } else {
            FakeLongIntroViewController()
        }

    /**
     * This delegates to the open createIntroCriterion, so a subclass can change which IntroManager
     * the whole activity component uses. The scope keeps one instance, which
     * provideLongIntroViewController also receives.
     */
    @Provides
    @ActivityScope
    fun provideIntroCriterion(
        userUISessionStorage: UserUISessionStorage,
        prefs: Prefs,
        verticalFeedCriterion: VerticalFeedCriterion
    ): IntroManager = createIntroCriterion(
        userUISessionStorage,
        prefs,
        verticalFeedCriterion
    )

    /**
     * Adds one more builder to the same multibound FragmentBuilder set.
     */
    @Provides
    @IntoSet
    @ActivityScope
    fun provideNotificationsFrequencyFragment(component: ActivityComponent): FragmentBuilder<*> =
        NotificationsFrequencyFragment.createBuilder(component.featureDependencies)

    @Provides
    @IntoSet
    @ActivityScope
    fun provideOnboardingAskReviewPopup(component: ActivityComponent): FragmentBuilder<*> =
        OnboardingAskReviewFragment.createBuilder(component.featureDependencies)

    open fun createIntroCriterion(
        userUISessionStorage: UserUISessionStorage,
        prefs: Prefs,
        verticalFeedCriterion: VerticalFeedCriterion
    ): IntroManager = IntroManager(userUISessionStorage, prefs, verticalFeedCriterion)

    @Module
    abstract class Bindings {

        // @Binds creates no new object. A request for Activity resolves to the GarlaVelActivity
        // supplied by provideGarlaVelActivity. The same applies to each activity supertype bound
        // below.
        @Binds
        abstract fun bindActivity(activity: GarlaVelActivity): Activity

        @Binds
        abstract fun bindFragmentActivity(activity: GarlaVelActivity): FragmentActivity

        @Binds
        abstract fun bindSupportActivity(activity: GarlaVelActivity): ComponentActivity

        @Binds
        abstract fun bindAppCompatActivity(activity: GarlaVelActivity): AppCompatActivity

        @Binds
        abstract fun bindBaseActivity(activity: GarlaVelActivity): BaseActivity

        @Binds
        abstract fun bindActionBarHolder(activity: GarlaVelActivity): ActionBarHolder

        @Binds
        abstract fun bindActivitySubscriber(activity: GarlaVelActivity): ActivitySubscriber

        // Requests for the ActivityViewStateHolder interface are served by
        // ActivityViewStatesHolderImpl, which Dagger must be able to obtain from its own binding.
        @Binds
        abstract fun bindViewStateHolder(activityViewStatesHolder: ActivityViewStatesHolderImpl): ActivityViewStateHolder

        // This alias carries its own scope, so all ActivityComponent consumers of
        // ContentMappingProviderWrapper share one BannerContentMappingProvider instance.
        @Binds
        @ActivityScope
        abstract fun bindContentMappingProviderWrapper(bannerContentMappingProvider: BannerContentMappingProvider): ContentMappingProviderWrapper

        // LifecycleOwner resolves to the activity itself, which matches the activity lifecycle
        // provided above.
        @Binds
        abstract fun bindLifecycleOwner(activity: GarlaVelActivity): LifecycleOwner
    }
}
