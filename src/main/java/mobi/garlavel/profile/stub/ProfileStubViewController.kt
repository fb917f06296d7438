/*
 * Base for profile stub screens. It keeps the menu item the user was headed for, set only through
 * `attachWithParams` before `attach`. Subclasses supply the layout and may persist state through
 * the empty hooks.
 */
package mobi.garlavel.profile.stub

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import mobi.garlavel.arch.ViewController
import mobi.garlavel.main.menu.MainMenuItem

abstract class ProfileStubViewController : ViewController {
    var menuItem: MainMenuItem? = null
        private set

    /**
     * Stores the item first so that `attach` implementations can read it.
     */
    fun attachWithParams(view: View, menuItem: MainMenuItem?) {
        this.menuItem = menuItem
        attach(view)
    }

    open fun onSaveInstanceState(outState: Bundle) {
        // ignore by default
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun onViewStateRestored(savedInstanceState: Bundle) {
        // ignore by default
    }
}
