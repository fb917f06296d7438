package mobi.garlavel.gallery

/**
 * Controls the Top For Subscribe widget: show it, check for it, remove it.
 */
interface TopForSubscribeElementController {
    fun showTopForSubscribe()

    fun hasTopForSubscribe(): Boolean

    // Method to manually remove Top For Subscribe widget
    fun removeTopForSubscribe()
}
