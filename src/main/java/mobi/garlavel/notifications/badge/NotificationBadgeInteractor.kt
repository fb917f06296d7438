package mobi.garlavel.notifications.badge

interface NotificationBadgeInteractor {
    /**
     * Returns true when this interactor handled the badge count.
     */
    fun showBadge(count: Int): Boolean
}
