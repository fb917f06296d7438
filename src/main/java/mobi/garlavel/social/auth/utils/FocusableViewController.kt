/*
 * Keeps a bound view's focus in step with the soft keyboard: it registers itself as a keyboard
 * listener on construction, focuses the view when the keyboard opens and clears focus when it
 * closes. Focus is taken only while the VisibilityProvider reports visible, and destroy must be
 * called to unregister the listener.
 */
package mobi.garlavel.social.auth.utils

import android.view.View
import mobi.garlavel.KeyboardController

class FocusableViewController(
    defaultView: View,
    private val keyboardController: KeyboardController,
    private val visibilityProvider: VisibilityProvider
) : KeyboardController.IKeyboardListener {
    /**
     * Can be reassigned; later focus and keyboard calls act on whichever view is bound at that
     * moment.
     */
    var boundView: View

    init {
        boundView = defaultView
        keyboardController.addListener(this)
    }

    private fun focusIfVisible(shouldOpenKeyboard: Boolean) {
        if (visibilityProvider.isVisible()) {
            boundView.requestFocus()
            if (shouldOpenKeyboard) {
                keyboardController.showKeyboard(boundView)
            }
        }
    }

    fun destroy() {
        keyboardController.removeListener(this)
    }

    override fun onKeyboardChanged(opened: Boolean, keyboardChangeInProgress: Boolean, height: Int, previousHeight: Int) {
        if (opened) {
            focusIfVisible(false)
        } else {
            boundView.clearFocus()
        }
    }

    fun requestLastFocus() {
        focusIfVisible(true)
    }

    interface VisibilityProvider {
        fun isVisible(): Boolean
    }
}
