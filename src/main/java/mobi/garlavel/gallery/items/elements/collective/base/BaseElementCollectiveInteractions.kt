/*
 * Opens the collective menu screen from the given activity and, when a content id is given,
 * attaches it to the intent under a fixed extra key.
 */
package mobi.garlavel.gallery.items.elements.collective.base

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.menu.MainMenuItem

class BaseElementCollectiveInteractions @Inject constructor(private val activity: Activity) {

    fun goToCollective(contentId: String?) {
        activity.apply {
            val intent = Navigator.navigateToMenu(this, MainMenuItem.COLLECTIVE)
            // A null id leaves the extra off entirely.
            contentId?.let {
                intent.putExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID", it)
            }
            activity.startActivity(intent)
        }
    }
}
