/*
 * Builds the update-related UI pieces: the update presenter selector, the in-app update presenter
 * and its store, and the menu badge binder. Heavy dependencies arrive as dagger Lazy and are
 * resolved only inside lambdas or chosen branches, so pieces a fragment does not need are never
 * built. Fragments that fail a criterion get empty no-op implementations.
 */
package app.di2

import app.analytics.AnalyticsEventSender
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import menu.badge.MenuBadgeAnalytics
import menu.badge.MenuBadgeCallbacks
import menu.badge.MenuBadgeController
import menu.badge.MenuBadgeCriterion
import app.coroutines.DispatcherProvider
import dagger.Lazy
import forceupdate.ForceUpdateCriterion
import menubadge.EmptyMenuBadgeBinder
import menubadge.MenuBadgeToolbarPresenter
import mobi.garlavel.core.resources.ResourcesProvider
import ui.view.ViewLifecycle
import inappupdate.criterion.InAppUpdatesCriterion
import inappupdate.criterion.InAppUpdatesPopupCriterion
import app.update.presenter.InAppUpdatesPresenter
import app.update.presenter.UpdatePresenterSelector
import app.update2.UpdateStore
import app.update2.UpdateStoreHolder

object UpdateBadgeModule {

    @JvmStatic
    fun createInAppUpdatesPresenter(
        fragment: Fragment,
        inAppUpdatesPopupCriterion: InAppUpdatesPopupCriterion,
        inAppUpdatesCriterion: InAppUpdatesCriterion,
        forceUpdateCriterion: ForceUpdateCriterion,
        forceUpdatePresenter: Lazy<ViewLifecycle>,
        inAppUpdatesPresenter: Lazy<ViewLifecycle>
    ): ViewLifecycle {
        // Fragments that do not show the in-app update popup get a no-op presenter
        val selectedInAppUpdatesPresenter = if (inAppUpdatesPopupCriterion.isFeaturedFragment(fragment).not()) {
            // Each get() on this SAM-built Lazy creates a new EmptyPresenter, and the injected
            // inAppUpdatesPresenter is never resolved for this fragment.
            Lazy { createEmptyPresenter() }
        } else {
            inAppUpdatesPresenter
        }

        // Both presenters are wrapped in lambdas, so neither Lazy is resolved while the selector
        // is being built.
        return UpdatePresenterSelector(
            inAppUpdatesCriterion,
            forceUpdateCriterion,
            { forceUpdatePresenter.get() },
            { selectedInAppUpdatesPresenter.get() }
        )
    }

    @JvmStatic
    private fun createEmptyPresenter(): ViewLifecycle {
        return EmptyPresenter()
    }

    @JvmStatic
    fun createInAppUpdatesRouter(
        coroutinesDispatchersProvider: DispatcherProvider,
        resourcesProvider: ResourcesProvider,
        inAppUpdatesStore: Lazy<UpdateStore>,
        activity: AppCompatActivity,
        fragment: Fragment,
        innerEventsTracker: AnalyticsEventSender
    ): ViewLifecycle {
        // The store is passed as a lambda, so no UpdateStore is created until the presenter
        // invokes it.
        return InAppUpdatesPresenter(
            coroutinesDispatchersProvider,
            resourcesProvider,
            { inAppUpdatesStore.get() },
            activity,
            fragment,
            innerEventsTracker
        )
    }

    @JvmStatic
    fun createInAppUpdatesStore(factory: UpdateStoreHolder): UpdateStore {
        return factory.create()
    }

    @JvmStatic
    fun createMenuBadgeDelegate(
        fragment: Fragment,
        menuBadgeCriterion: MenuBadgeCriterion,
        menuBadgeAnalyticsManagerLazy: Lazy<MenuBadgeAnalytics>,
        menuBadgeControllerLazy: Lazy<MenuBadgeController>
    ): MenuBadgeCallbacks {
        // The && short-circuits, so shouldShowBadge is not called when the badge is disabled; both
        // Lazies are resolved only when both checks pass.
        return if (menuBadgeCriterion.isBadgeEnabled && menuBadgeCriterion.shouldShowBadge(fragment)) {
            val menuBadgeController = menuBadgeControllerLazy.get()
            val menuBadgeAnalyticsManager = menuBadgeAnalyticsManagerLazy.get()
            MenuBadgeToolbarPresenter(menuBadgeController, menuBadgeAnalyticsManager, fragment)
        } else {
            // Fallback binder for a disabled badge or for a fragment that should not show one.
            EmptyMenuBadgeBinder()
        }
    }

    /**
     * No-op ViewLifecycle used for fragments outside the in-app update popup; attach and release
     * do nothing.
     */
    class EmptyPresenter : ViewLifecycle {
        override fun attach(view: View, args: Bundle) {
            // empty
        }

        override fun release() {
            // empty
        }

    }

}
