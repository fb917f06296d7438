package app.di2

import android.app.Activity
import androidx.fragment.app.FragmentManager
import ad.container.AdDisplayController
import ads.source.AdSourceProvider
import app.ads2.AdsController
import app.boost.contract.ContentStateSource
import app.chat.unreads.ChatUnreadsCounter
import app.feed.menu.FeedMenuDataSource
import app.feed.menu.FeedMenuNavigator
import app.gallery.checks.VerticalFeedExperiments
import mobi.garlavel.main.menu.MenuActionsDirector
import app.paywall.StateHolderProvider
import app.premium.PremiumViewModelProvider
import com.miteza.webview.NativeAdViewTracker
import cyrara.RouterProvider
import features.info.VelvoNixLauncher
import features.info.VelvoNixNavigationProvider
import garvivo.GarviVoChangerViewModelProvider
import mainmenu.MainMenuAdapter
import mainmenu.MainMenuIconResolver
import mainmenu.MainMenuItemsProvider
import mainmenu.MainMenuPresenter
import mainmenu.MainMenuPresenter3
import mainmenu.MenuCriterion
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.security.HardcodeFeedController
import sections.CollectiveTabsCriterion
import sections.NewSectionNamesCriterion
import shuffle.feed.ExperimentsWrapper
import survey.SurveyDialog
import survey.SurveyShare

open class ActivityScreenModule(
    private val activity: GarlaVelActivity,
    private val contentStateSource: () -> ContentStateSource,
    private val surveyDialog: () -> SurveyDialog,
    private val surveyShare: () -> SurveyShare,
    private val feedMenuNavigator: () -> FeedMenuNavigator,
    private val feedMenuDataSource: () -> FeedMenuDataSource,
    private val adSourceProvider: () -> AdSourceProvider,
    private val stateHolderProvider: () -> StateHolderProvider,
    private val velvoNixNavigationProvider: () -> VelvoNixNavigationProvider,
    private val velvoNixLauncher: () -> VelvoNixLauncher,
    private val premiumViewModelProvider: () -> PremiumViewModelProvider,
    private val garviVoChangerViewModelProvider: () -> GarviVoChangerViewModelProvider,
    private val routerProvider: () -> RouterProvider,
) {

    fun provideGarlaVelActivity(): GarlaVelActivity = activity

    fun provideActivity(): Activity = activity

    fun provideFragmentManager(): FragmentManager = activity.supportFragmentManager

    fun provideContentStateSource(): ContentStateSource = contentStateSource()

    fun provideSurveyDialog(): SurveyDialog = surveyDialog()

    fun provideSurveyShare(): SurveyShare = surveyShare()

    fun provideMenuStarter(): FeedMenuNavigator = feedMenuNavigator()

    fun provideMenuFragmentBuilder(): FeedMenuDataSource = feedMenuDataSource()

    fun provideAdSourceProvider(): AdSourceProvider = adSourceProvider()

    fun provideStateHolderProvider(): StateHolderProvider = stateHolderProvider()

    fun provideVelvoNixNavigationProvider(): VelvoNixNavigationProvider = velvoNixNavigationProvider()

    fun provideVelvoNixLauncher(): VelvoNixLauncher = velvoNixLauncher()

    fun providePremiumViewModelProvider(): PremiumViewModelProvider = premiumViewModelProvider()

    fun provideGarviVoChangerViewModelProvider(): GarviVoChangerViewModelProvider =
        garviVoChangerViewModelProvider()

    fun provideRouterProvider(): RouterProvider = routerProvider()

    fun provideNativeAdViewTracker(): NativeAdViewTracker = NativeAdViewTracker()

    fun provideMainMenuPresenter(
        activity: Activity,
        mainMenuAdapter: MainMenuAdapter,
        chatUnreadsCounter: ChatUnreadsCounter,
        menuActionsDirector: MenuActionsDirector,
        mainMenuIconResolver: MainMenuIconResolver,
        collectiveTabsCriterion: CollectiveTabsCriterion,
        newSectionNamesCriterion: NewSectionNamesCriterion,
        mainMenuItemsProvider: MainMenuItemsProvider,
        adDisplayController: AdDisplayController,
        hardcodeFeedController: HardcodeFeedController,
        adsController: AdsController,
        verticalFeedExperiments: VerticalFeedExperiments,
        experimentsWrapper: ExperimentsWrapper,
        menuCriterion: MenuCriterion
    ): MainMenuPresenter3 {
        return MainMenuPresenter(
            activity,
            mainMenuAdapter,
            chatUnreadsCounter,
            menuActionsDirector,
            mainMenuIconResolver,
            collectiveTabsCriterion,
            newSectionNamesCriterion,
            mainMenuItemsProvider,
            adDisplayController,
            hardcodeFeedController,
            adsController,
            verticalFeedExperiments,
            experimentsWrapper,
            menuCriterion
        )
    }
}
