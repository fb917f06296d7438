/*
 * Contract for a handler that consumes one raw push map.
 */
package mobi.garlavel.notifications.handlers.map

interface IMapAnnounceNotificationHandler {

    fun handlePush(data: Map<String, String>)
}
