package badge.count

/**
 * List order is priority order. Interactors after the first one that returns true are never
 * called, and an empty list does nothing.
 */
class BadgeInteractors(private val interactors: List<BadgeInteractor>) {

    /**
     * Dispatches the badge count to the interactors, stopping at the first one that handles it.
     */
    fun dispatchBadgeCount(newBadgeCount: Int) {
        for (interactor in interactors) {
            if (interactor.updateBadge(newBadgeCount)) {
                break
            }
        }
    }
}
