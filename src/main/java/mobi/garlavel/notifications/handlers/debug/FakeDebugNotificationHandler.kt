/*
 * Implements DebugNotificationHandler by ignoring every push payload.
 */
package mobi.garlavel.notifications.handlers.debug

class FakeDebugNotificationHandler : DebugNotificationHandler {

    override fun handlePush(data: Map<String, String>) {
        // no op
    }
}
