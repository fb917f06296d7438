/*
 * Keeps the bottom navigation bar out of the way of the soft keyboard on screens whose top
 * fragment hosts it. attach hands the content view to the padding controller and subscribes a
 * keyboard listener, and detach undoes both in reverse order. Each keyboard change goes to
 * updateForKeyboard, which changes the bar and the view's bottom padding together.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController

import android.view.View
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationHost

@FragmentScope
class BottomNavigationAuthController @Inject constructor(
    private val bottomNavigationController: BottomNavigationController,
    private val bottomNavigationViewPaddingController: BottomNavigationViewPaddingController,
    private val fragmentManager: FragmentManager,
    private val keyboardController: KeyboardController
) {

    /**
     * Held in a field so the same instance can be given to both addListener and removeListener.
     */
    private val keyboardListener = object : KeyboardController.IKeyboardListener {
        override fun onKeyboardChanged(
            isKeyboardVisible: Boolean,
            isHardwareKeyboardEnabled: Boolean,
            heightDiff: Int,
            statusBarHeight: Int
        ) {
            // Only the visibility flag is used; the hardware keyboard state, height difference and
            // status bar height are ignored.
            updateForKeyboard(isKeyboardVisible)
        }
    }

    /**
     * Hides the bottom navigation view and restores the original bottom padding while the keyboard is open,
     * shows it and applies the bottom padding again when it is closed.
     * Works only if the last [BaseFragment] is a [BottomNavigationHost].
     */
    private fun updateForKeyboard(isKeyboardOpen: Boolean) {
        // The check runs on every change, so while a fragment that is not a host is last in the
        // list, keyboard changes leave the bar alone.
        val lastFragment = fragmentManager.fragments.filterIsInstance<BaseFragment>().lastOrNull()
        if (lastFragment is BottomNavigationHost) {
            if (isKeyboardOpen) {
                bottomNavigationController.hideBottomNavigationView()
                bottomNavigationViewPaddingController.restoreOriginalBottomPadding()
            } else {
                bottomNavigationController.showBottomNavigationView()
                bottomNavigationViewPaddingController.applyBottomPaddingForView()
            }
        }
    }

    fun attach(view: View) {
        bottomNavigationViewPaddingController.attach(view)
        keyboardController.addListener(keyboardListener)
    }

    fun detach() {
        // The listener is removed first, so no keyboard event arrives between releasing the view
        // and the listener going away.
        keyboardController.removeListener(keyboardListener)
        bottomNavigationViewPaddingController.detach()
    }
}
