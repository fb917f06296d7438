/*
 * Action names found in push data. Their declaration order sets ActionComparator's ranking.
 */
package mobi.garlavel.notifications.action

enum class NotificationActions(
    val actionName: String
) {
    LIKE("like"),

    DISLIKE("dislike"),

    REPUB("repub")
}
