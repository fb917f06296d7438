/*
 * Fragment-scoped bindings for update prompts and the menu toolbar badge. The in-app updates store
 * is created once per fragment scope and handed lazily to InAppUpdatesPresenter. That presenter is
 * passed, also lazily, into AppUpdatesPresenter together with the force-update presenter. Criteria
 * decide at provision time which implementation a fragment gets: a fragment the popup criterion
 * does not support receives a FakePresenter for in-app updates, and only menu fragments with the
 * badge enabled get a working badge presenter.
 */
package mobi.garlavel.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import menu.badge.MenuBadgeController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.forceupdate.di.ForceUpdatePresenter
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion
import mobi.garlavel.inappupdate.di.InAppUpdatesPresenterQualifier
import mobi.garlavel.inappupdate.di.UpdatesPresenterQualifier
import mobi.garlavel.inappupdate.presenter.AppUpdatesPresenter
import mobi.garlavel.inappupdate.presenter.InAppUpdatesPresenter
import mobi.garlavel.inappupdate.store.InAppUpdatesStore
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController
import menubadge.EmptyMenuBadgeBinder
import menubadge.MenuBadgeToolbarPresenter

@Module
object CommonFragmentModule {

    /**
     * Built from the factory once per fragment scope; presenters receive it through Lazy, so the
     * store is created only on the first get().
     */
    @JvmStatic
    @Provides
    @FragmentScope
    fun provideInAppUpdatesStore(storeFactory: InAppUpdatesStoreFactory): InAppUpdatesStore =
        storeFactory.create()

    /**
     * Qualified so it can be injected separately as the inner in-app presenter of the combined
     * updates presenter below.
     */
    @JvmStatic
    @Provides
    @FragmentScope
    @InAppUpdatesPresenterQualifier
    fun provideInAppUpdatesPresenter(
        dispatchersProvider: CoroutinesDispatchersProvider,
        resourcesProvider: ResourcesProvider,
        storeProvider: Lazy<InAppUpdatesStore>,
        activity: AppCompatActivity,
        fragment: Fragment,
        tracker: InnerEventsTracker
    ): Presenter = InAppUpdatesPresenter(
        dispatchersProvider,
        resourcesProvider,
        storeProvider,
        activity,
        fragment,
        tracker
    )

    @JvmStatic
    @Provides
    @FragmentScope
    @UpdatesPresenterQualifier
    fun provideAppUpdatesPresenter(
        fragment: Fragment,
        popupCriterion: InAppUpdatesPopupCriterion,
        criterion: InAppUpdatesCriterion,
        forceUpdateCriterion: ForceUpdateCriterion,
        @ForceUpdatePresenter presenter: Lazy<Presenter>,
        @InAppUpdatesPresenterQualifier secondPresenter: Lazy<Presenter>
    ): Presenter {
        // The choice is made once, when the scope provides this presenter; for an unsupported
        // fragment the real presenter's Lazy is never resolved here, so it is not built.
        val inAppUpdatesPresenter = if (popupCriterion.isFragmentSupported(fragment)) {
            secondPresenter
        } else {
            // Wrapped in Lazy so AppUpdatesPresenter receives the same type whichever branch is
            // taken.
            Lazy<Presenter> { FakePresenter() }
        }
        return AppUpdatesPresenter(criterion, forceUpdateCriterion, presenter, inAppUpdatesPresenter)
    }

    @JvmStatic
    @Provides
    @FragmentScope
    fun provideMenuBadgeToolbarController(
        fragment: Fragment,
        criterion: MenuBadgeCriterion,
        analyticsManager: Lazy<MenuBadgeAnalyticsManager>,
        controller: Lazy<MenuBadgeController>
    ): MenuBadgeToolbarController {
        // Both the old and the new menu fragment types count; any other fragment gets the empty
        // binder even when the badge is enabled.
        val isMenuFragment = fragment is MenuFragment || fragment is NewMenuFragment
        return if (criterion.isMenuBadgeEnabled && isMenuFragment) {
            // Only this branch resolves the lazy controller and analytics manager; the manager's
            // trackBadgeShown is passed as a function reference.
            MenuBadgeToolbarPresenter(controller.get(), analyticsManager.get()::trackBadgeShown)
        } else {
            EmptyMenuBadgeBinder()
        }
    }
}
