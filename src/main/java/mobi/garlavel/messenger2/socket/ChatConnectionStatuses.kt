/*
 * Integer codes for the chat socket's connection states, published through the client's status
 * stream.
 */
package mobi.garlavel.messenger2.socket

@Retention(AnnotationRetention.RUNTIME)
annotation class ChatConnectionStatuses {
    companion object {
        const val NOT_CONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CONNECTION_ERROR = 3
    }
}
