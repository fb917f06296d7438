package app.messaging

/**
 * Single-method callback that takes and returns nothing.
 */
interface ActionCallback {

    fun onAction()
}
