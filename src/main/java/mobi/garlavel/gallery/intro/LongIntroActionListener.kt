/*
 * Callback told which intro action finished, as an integer code.
 */
package mobi.garlavel.gallery.intro

interface LongIntroActionListener {
    fun onActionCompleted(action: Int)
}
