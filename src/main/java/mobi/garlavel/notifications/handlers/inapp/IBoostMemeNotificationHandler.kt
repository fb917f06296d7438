/*
 * Declares one entry point that takes a push payload as string key-value pairs.
 */
package mobi.garlavel.notifications.handlers.inapp

interface IBoostMemeNotificationHandler {
    fun handlePush(data: Map<String, String>)
}
