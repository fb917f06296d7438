/*
 * Builds the Dagger components for the app, activity, fragment, comments and gallery scopes; the
 * create methods are open, so a subclass can override them. Activity and gallery components get
 * modules whose dependencies are passed as lambdas, so each dependency is fetched from
 * ServiceRegistry or ActionSheetFacade only when the module invokes it. Lazy values created per
 * call are shared between the lambdas that need the same underlying component. For example, the
 * survey dialog and share handlers of one activity component come from a single SurveyComponent.
 * GdprStateSource adapts the GDPR container fragment builder to ContentStateSource.
 */
package app.fragment.components

import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import ads.source.AdSourceProvider
import app.actionsheet.ActionSheetComponent
import app.actionsheet.ActionSheetFacade
import app.actionsheet.ActionSheetLauncher
import app.actionsheet.ActionSheetStateProvider
import app.boost.contract.ContentStateSource
import app.di2.ActivityScreenModule
import app.di2.CommentsModule
import mobi.garlavel.di.module.FragmentModule
import app.di2.GalleryProvidersModule
import app.feed.menu.FeedMenuDataSource
import app.feed.menu.FeedMenuNavigator
import app.initializers2.ServiceRegistry
import app.paywall.StateHolderProvider
import app.premium.PremiumViewModelProvider
import app.ui.items.ItemSource
import cyrara.RouterProvider
import features.info.VelvoNixLauncher
import features.info.VelvoNixNavigationProvider
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.di.component.CommentsComponent
import mobi.garlavel.di.component.DaggerAppComponent
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.di.component.FragmentInjector
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gdpr.GdprFeatureApi
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import garvivo.GarviVoChangerViewModelProvider
import survey.SurveyComponent
import survey.SurveyDialog
import survey.SurveyShare

/**
 * Holds no fields. Lazies are created inside each create call, so no lazy value is shared between
 * two components.
 */
open class ComponentFactory {
    private fun getRouter(): RouterProvider {
        return ServiceRegistry.analyticsStore.module.getRouterProvider()
    }

    private fun getSurveyComponent(): SurveyComponent {
        return ServiceRegistry.storageStore.getAuthComponent()
    }

    /**
     * Forces the per-component lazy. The first call runs the no-argument getSurveyComponent, and
     * later calls reuse its result.
     */
    private fun getSurveyComponent(lazyComponent: Lazy<SurveyComponent>): SurveyComponent {
        return lazyComponent.value
    }

    /**
     * Builds a new GdprStateSource on each call. The GdprFeatureApi behind it is resolved only
     * once per lazy.
     */
    private fun getGdprStateSource(lazyDeps: Lazy<GdprFeatureApi>): ContentStateSource {
        return GdprStateSource(getGdprComponent(lazyDeps).gdprFragmentBuilderProvider)
    }

    private fun getSurveyDialog(lazyComponent: Lazy<SurveyComponent>): SurveyDialog {
        return getSurveyComponent(lazyComponent).dialogHandler
    }

    private fun getSurveyShare(lazyComponent: Lazy<SurveyComponent>): SurveyShare {
        return getSurveyComponent(lazyComponent).shareHandler
    }

    private fun getMenuFeedNavigation(): FeedMenuNavigator {
        return ServiceRegistry.feedStore.module.menuNavigator
    }

    private fun getMenuFeedDataSource(): FeedMenuDataSource {
        return ServiceRegistry.feedStore.module.dependencies
    }

    private fun getSourceAdConfig(): AdSourceProvider {
        return ServiceRegistry.privacyStore.notificationsApi.featureStore
    }

    private fun getAS_Default(): ActionSheetComponent {
        return ActionSheetFacade.getComponent()
    }

    private fun getActionSheetComponent(lazyComponent: Lazy<ActionSheetComponent>): ActionSheetComponent {
        return lazyComponent.value
    }

    private fun getActionSheetLauncher(lazyComponent: Lazy<ActionSheetComponent>): ActionSheetLauncher {
        return getActionSheetComponent(lazyComponent).getLauncher()
    }

    private fun getActionSheetStateProvider(lazyComponent: Lazy<ActionSheetComponent>): ActionSheetStateProvider {
        return getActionSheetComponent(lazyComponent).getDependencies()
    }

    private fun getSourcePosition(): ItemSource {
        return ServiceRegistry.networkStore.garraRiaApi.getItemSource()
    }

    private fun getGdprComponent(): GdprFeatureApi {
        return ServiceRegistry.consentStore.api
    }

    /**
     * Overload on Lazy; it returns the same GdprFeatureApi on every call for one lazy instance.
     */
    private fun getGdprComponent(lazyComponent: Lazy<GdprFeatureApi>): GdprFeatureApi {
        return lazyComponent.value
    }

    private fun getHolderStateProvider(): StateHolderProvider {
        return ServiceRegistry.startupStore.paywallApi.getProvider()
    }

    private fun getContract() : VelvoNixNavigationProvider{
        return ServiceRegistry.userStore.velvoNixApi.navigationProvider
    }

    private fun getContractForActivity() : VelvoNixLauncher {
        return ServiceRegistry.userStore.velvoNixApi.launcher
    }

    private fun getNotebook(): PremiumViewModelProvider{
        return ServiceRegistry.pushStore.module.navigator
    }

    private fun getCameleonImpl() : GarviVoChangerViewModelProvider {
        return ServiceRegistry.experimentStore.garviVoChangerApi.viewModelProvider()
    }

    /**
     * Passes the application and the process lifecycle tracker into the generated
     * DaggerAppComponent factory.
     */
    open fun createAppComponent(application: GarlaVelApplication, lifecycleOwner: ProcessLifecycleTracker): AppComponent {
        return DaggerAppComponent.factory().create(application, lifecycleOwner)
    }

    /**
     * Derived from the given fragment component through plusComments, with a CommentsModule that
     * wraps this fragment.
     */
    open fun createCommentsComponent(fragmentComponent: FragmentComponent, newCommentsFragment: NewCommentsFragment): CommentsComponent {
        return fragmentComponent.plusComments(CommentsModule(newCommentsFragment))
    }

    /**
     * Derived from the activity component through plus, adding a FragmentModule that wraps this
     * fragment.
     */
    open fun createFragmentComponent(activityComponent: ActivityComponent, fragment: Fragment): FragmentComponent {
        return activityComponent.plus(FragmentModule(fragment))
    }

    open fun createGalleryComponent(fragmentComponent: FragmentComponent, fragment: NewGalleryFragment): FragmentInjector {
        // One lazy serves each gallery component, and both the launcher and state-provider lambdas
        // read it. ActionSheetFacade.getComponent therefore runs at most once, and only when one
        // of those lambdas is first invoked. The item-source lambda is not memoized.
        val lazyActionSheet = lazy { getAS_Default() }
        return fragmentComponent.plusGallery(
            GalleryProvidersModule(
                fragment,
                { getActionSheetLauncher(lazyActionSheet) },
                { getActionSheetStateProvider(lazyActionSheet) },
                { getSourcePosition() }
            )
        )
    }

    open fun createActivityComponent(appComponent: AppComponent, activity: GarlaVelActivity): ActivityComponent {
        // Both lazies live only for this component, so the GDPR and survey lookups happen on first
        // use by the module, not here.
        val lazyGdpr = lazy { getGdprComponent() }
        val lazySurvey = lazy { getSurveyComponent() }
        // Each lambda defers its lookup. Only the GDPR and survey lookups are memoized, through
        // the lazies above; the other lambdas query ServiceRegistry on every invocation.
        val surveyModule = ActivityScreenModule(
            activity,
            {getGdprStateSource(lazyGdpr)},
            { getSurveyDialog(lazySurvey) },
            { getSurveyShare(lazySurvey) },
            { getMenuFeedNavigation() },
            { getMenuFeedDataSource() },
            { getSourceAdConfig() },
            { getHolderStateProvider() },
            { getContract() },
            { getContractForActivity() },
            { getNotebook() },
            { getCameleonImpl() },
            { getRouter() },
        )
        // The module is handed to appComponent's own factory method, so the activity component is
        // created from that app component.
        return appComponent.createActivityComponent(surveyModule)
    }

    private class GdprStateSource(
        private val builderProvider: GdprContainerFragmentBuilderProvider,
    ) : ContentStateSource {
        /**
         * Asks the provider for a fresh builder on every call. The returned FragmentBuilder
         * reports that builder's fragmentClass and calls build each time create is invoked.
         */
        override fun getState(): FragmentBuilder<*> {
            val builder = builderProvider.provideGdprContainerFragmentBuilder()
            return object : FragmentBuilder<Fragment>(builder.fragmentClass) {
                override fun create(): Fragment = builder.build()
            }
        }
    }
}
