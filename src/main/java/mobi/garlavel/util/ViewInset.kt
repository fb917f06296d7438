/*
 * Holds a top and a bottom inset in pixels for onApplyWindowInset callbacks.
 */
package mobi.garlavel.util

data class ViewInset(val top: Int, val bottom: Int)
