/*
 * Links a view's focus to the soft keyboard. The controller registers as a keyboard listener when
 * it is built. When the keyboard opens it focuses the bound view, but only if the visibility
 * provider reports visible. When the keyboard closes it clears focus, and destroy stops the
 * listening.
 */
package mobi.garlavel.social.auth.login.utils

import android.view.View

import mobi.garlavel.KeyboardController

class FocusableViewController(
    defaultView: View,
    private val keyboardController: KeyboardController,
    private val visibilityProvider: VisibilityProvider
) : KeyboardController.IKeyboardListener {

    /**
     * Can be replaced at any time; later keyboard events act on whichever view is set then.
     */
    var boundView: View = defaultView

    init {
        keyboardController.addListener(this)
    }

    private fun requestFocusIfVisible() {
        if (visibilityProvider.isVisible()) {
            boundView.requestFocus()
        }
    }

    //Unsubscribe from keyboard events
    fun destroy() {
        keyboardController.removeListener(this)
    }

    override fun onKeyboardChanged(opened: Boolean, keyboardChangeInProgress: Boolean, height: Int, previousHeight: Int) {
        if (opened) {
            requestFocusIfVisible()
        } else {
            boundView.clearFocus()
        }
    }

    interface VisibilityProvider {
        fun isVisible(): Boolean
    }
}
