/*
 * Opens the mono gallery through the router, choosing between replacing the current screen and
 * navigating forward by whether the activity's last fragment is a NewMonoGalleryFragment.
 */
package app.navigation3

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import navigation.commands.NavigationRouter
import navigation.commands.openMonoGallery

class ActivityGalleryNavigator(
    private val activity: AppCompatActivity,
    private val router: NavigationRouter
) : GalleryNavigator {

    private fun isNewGalleryOnTop(): Boolean {
        // Only the last entry of supportFragmentManager.fragments is checked; an empty list gives
        // null, so the result is false and openGallery navigates forward.
        return activity.supportFragmentManager.fragments.lastOrNull() is NewMonoGalleryFragment
    }

    // A gallery already on top is replaced instead of stacking another one
    override fun openGallery(intentInfo: MonoGalleryIntentInfo) {
        if (isNewGalleryOnTop()) {
            router.replaceScreen(openMonoGallery(intentInfo))
        } else {
            router.navigateTo(openMonoGallery(intentInfo))
        }
    }
}
