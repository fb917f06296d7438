/*
 * Tries each interactor in list order and stops at the first that handles the count. If none
 * handles it, no badge is set.
 */
package mobi.garlavel.notifications.badge

class NotificationBadgeFacade(private val interactors: List<NotificationBadgeInteractor>) {

    fun showBadge(count: Int) {
        for (interactor in interactors) {
            if (interactor.showBadge(count)) {
                break
            }
        }
    }
}
