package mobi.garlavel.gallery_new.items.touch

/**
 * Interface definition for a callback to be invoked when content associated with touch presenter changed some
 * state.
 */
interface ContentChangeListener {

    /**
     * Called when content layout changed
     */
    fun onContentLayoutChanged()

    /**
     * Called when content zoom action completed
     */
    fun onContentZoomed()
}
