/*
 * Supplies the injector factory for the hide-NSFW dialog. The factory object creates one Injector
 * per create call. That Injector builds the dialog's controller from the given dependencies and
 * sets the fragment's item state controller to the NSFW feed repository.
 */
package mobi.garlavel.gallery_new.nsfw.ui

import analytics.nsfw.UnsafePopupAnalytics
import androidx.fragment.app.FragmentActivity
import app.gallery.nsfw.HideNsfwControllerImpl
import app.nsfw.HideNsfwDependencies
import app.nsfw.HideNsfwDialogInjector
import nsfw.navigator.HideNsfwNavigatorImpl
import javax.inject.Provider

object HideNsfwInjectors {

    fun factory(): HideNsfwDialogInjector.Factory = Factory

    private object Factory : HideNsfwDialogInjector.Factory {
        override fun create(
            dependencies: HideNsfwDependencies,
            activity: FragmentActivity,
            fragment: HideNsfwDialogFragment
        ): HideNsfwDialogInjector = Injector(dependencies, activity, fragment)
    }

    private class Injector(
        private val dependencies: HideNsfwDependencies,
        private val activity: FragmentActivity,
        private val dialogFragment: HideNsfwDialogFragment
    ) : HideNsfwDialogInjector {

        override fun inject(fragment: HideNsfwDialogFragment) {
            // The Provider defers the session manager lookup for the navigator, while the
            // controller receives a value fetched at once through get().
            val authSessionManager = Provider { dependencies.getAuthSessionManager() }
            // The navigator is built with the fragment given to the factory, while the fields are
            // set on the fragment passed to inject.
            fragment.controller = HideNsfwControllerImpl(
                dependencies.getCoroutinesDispatchersProvider(),
                HideNsfwNavigatorImpl(dialogFragment, activity, authSessionManager),
                UnsafePopupAnalytics(dependencies.getInnerEventsTracker()),
                dependencies.getHideNsfwManager(),
                authSessionManager.get()
            )
            fragment.galleryItemStateController = dependencies.getNsfwFeedRepository()
        }
    }
}
