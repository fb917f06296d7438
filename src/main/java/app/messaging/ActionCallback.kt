package app.messaging

/**
 * onAction starts the load; the one message listener is set and cleared here.
 */
interface ActionCallback {

    fun onAction()

    fun addListener(listener: MessageListener)

    fun clearListener()
}
