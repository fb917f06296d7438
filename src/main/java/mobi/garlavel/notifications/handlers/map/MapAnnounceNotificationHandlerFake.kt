/*
 * Implements the map announce push handler as a no-op that ignores every payload.
 */
package mobi.garlavel.notifications.handlers.map

class MapAnnounceNotificationHandlerFake : IMapAnnounceNotificationHandler {

    override fun handlePush(data: Map<String, String>) {

    }
}
