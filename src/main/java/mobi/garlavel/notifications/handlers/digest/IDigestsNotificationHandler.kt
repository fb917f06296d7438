/*
 * Contract for handling a digest push delivered as a map of string keys to values.
 */
package mobi.garlavel.notifications.handlers.digest

interface IDigestsNotificationHandler {
    fun handleDigestPush(data: Map<String, String>)
}
