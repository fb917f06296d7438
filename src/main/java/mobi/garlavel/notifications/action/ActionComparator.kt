/*
 * Sorts action name strings by where they are declared in NotificationActions, and puts unknown or
 * null names last.
 */
package mobi.garlavel.notifications.action

import java.util.Comparator

class ActionComparator : Comparator<String?> {
    override fun compare(o1: String?, o2: String?): Int {
        val o1Rank: Int = actionOrder(o1)
        val o2Rank: Int = actionOrder(o2)
        return o1Rank.compareTo(o2Rank)
    }

    /**
     * For example, "repub" ranks 2. An unknown name such as "share" ranks Int.MAX_VALUE, the same
     * as null, so those two tie.
     */
    private fun actionOrder(actionName: String?): Int {
        actionName ?: return Int.MAX_VALUE
        return NotificationActions.values().find { it.actionName == actionName }?.ordinal
            ?: Int.MAX_VALUE
    }
}
