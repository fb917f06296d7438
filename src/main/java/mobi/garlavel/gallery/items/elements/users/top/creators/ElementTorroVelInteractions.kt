/*
 * Handles a tap on a top creator: it records the tap event first, then starts the profile screen
 * using the intent that Navigator builds from the held activity.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.app.Activity

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.User

@GalleryScope
class ElementTorroVelInteractions @Inject constructor(
        private val activity: Activity,
        private val innerEventsTracker: InnerEventsTracker
) {

    fun openUser(user: User) {
        innerEventsTracker.trackIETorroVelTapped()
        val intent = Navigator.navigateToProfile(activity, user)
        activity.startActivity(intent)
    }
}
