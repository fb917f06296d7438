package mobi.garlavel.main.toolbar.ab.badge.impl

import android.view.View
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController

class FakeMenuBadgeToolbarController : MenuBadgeToolbarController {

    override fun onAttach(view: View) = Unit

    override fun onDetach() = Unit
}
