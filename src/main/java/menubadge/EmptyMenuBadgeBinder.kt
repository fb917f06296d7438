/*
 * Badge callbacks that do nothing on attach and on detach.
 */
package menubadge

import android.view.View
import menu.badge.MenuBadgeCallbacks

class EmptyMenuBadgeBinder : MenuBadgeCallbacks {

    override fun onAttach(view: View) = Unit

    override fun onDetach() = Unit
}
