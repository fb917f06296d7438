/*
 * Routes bind to onAttach and unbind to onDetach, so both pairs of calls reach the same code.
 */
package mobi.garlavel.main.toolbar.ab.badge

import android.view.View
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import toolbar.ToolbarCallback

interface MenuBadgeToolbarController : ToolbarCallback, ToolbarExtensionController {

    override fun bind(view: View) = onAttach(view)

    override fun unbind() = onDetach()
}
