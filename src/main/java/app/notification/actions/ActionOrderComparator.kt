package app.notification.actions

import java.util.Comparator

/**
 * Helper to impose correct like / dislike / republish actions order
 */
class ActionOrderComparator : Comparator<String?> {

    /**
     * Actions not listed in NotificationAction, including null, get Int.MAX_VALUE, so they sort
     * last.
     */
    private fun indexOfAction(action: String?): Int {
        return NotificationAction.entries.find { element -> element.actionName == action }?.ordinal
            ?: Int.MAX_VALUE
    }

    override fun compare(o1: String?, o2: String?): Int = indexOfAction(o1).compareTo(indexOfAction(o2))
}
