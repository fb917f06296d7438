package app.notification.actions

/**
 * Action tags used by analytics to separate different actions
 */
enum class NotificationAction(val actionName: String) {
    /**
     * Declaration order is the display order that ActionOrderComparator uses.
     */
    LIKE("like"),
    DISLIKE("dislike"),
    REPUB("repub")
}
