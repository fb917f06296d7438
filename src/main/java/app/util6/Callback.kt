package app.util6

/**
 * Basic callback without any parameters
 */
fun interface Callback {
    /**
     * Called when the work is done; carries no result.
     */
    fun onDone()
}
