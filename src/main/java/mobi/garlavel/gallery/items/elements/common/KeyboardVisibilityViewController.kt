/*
 * Hides the menu while the soft keyboard is open and shows it when the keyboard closes. This
 * happens only while the element is appeared and no keyboard change is in progress. attach stores
 * the view and registers as a keyboard listener. Disappearing hides the keyboard for the stored
 * view, and detach unregisters, hides the keyboard and then drops the view.
 */
package mobi.garlavel.gallery.items.elements.common

import android.view.View
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.main.menu.MenuActionsDirector

class KeyboardVisibilityViewController @Inject constructor(
    private val controller: KeyboardController,
    private val director: MenuActionsDirector
) : KeyboardController.IKeyboardListener {

    private var view: View? = null
    private var appeared = false

    fun attach(view: View) {
        this.view = view
        controller.addListener(this)
    }

    fun detach() {
        controller.removeListener(this)
        controller.hideKeyboard(view)
        view = null
    }

    fun onAppearedChanged(isAppeared: Boolean) {
        appeared = isAppeared
        if (!isAppeared) {
            controller.hideKeyboard(view)
        }
    }

    override fun onKeyboardChanged(opened: Boolean, keyboardChangeInProgress: Boolean, height: Int, previousHeight: Int) {
        // Events that arrive while the element is hidden or mid-transition leave the menu as it
        // is.
        if (!appeared || keyboardChangeInProgress) return
        if (opened) director.hideMenu() else director.showMenu()
    }
}
