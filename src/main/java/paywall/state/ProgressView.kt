/*
 * View contract for toggling progress, form and content visibility, where the progress change
 * takes a delay that defaults to zero.
 */
package paywall.state

interface ProgressView {
    fun setProgressVisibility(isVisible: Boolean, delay: Long = 0)
    fun setFormVisible(isVisible: Boolean)
    fun setContentVisible(isVisible: Boolean)
}
