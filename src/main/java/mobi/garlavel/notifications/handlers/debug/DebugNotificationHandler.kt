/*
 * Contract for a component that receives a push's raw data map.
 */
package mobi.garlavel.notifications.handlers.debug

interface DebugNotificationHandler {
    fun handlePush(data: Map<String, String>)
}
