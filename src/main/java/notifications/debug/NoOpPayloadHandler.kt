/*
 * A PayloadHandler implementation that ignores every payload it receives.
 */
package notifications.debug

class NoOpPayloadHandler : PayloadHandler {
    override fun handle(data: Map<String, String>) {
        // no op
    }
}
