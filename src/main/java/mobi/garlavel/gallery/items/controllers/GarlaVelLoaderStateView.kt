/*
 * View contract that toggles content, error and progress, with an optional progress delay.
 */
package mobi.garlavel.gallery.items.controllers

interface GarlaVelLoaderStateView {
    fun setContentVisibility(isVisible: Boolean)
    fun setErrorVisibility(isVisible: Boolean)
    fun setProgressVisibility(isVisible: Boolean, delay: Long = 0)
}
