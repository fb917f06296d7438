/*
 * Routes the bind and unbind callbacks of both inherited interfaces to each presenter's onAttach
 * and onDetach.
 */
package app.toolbar.presenter

import android.view.View
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import toolbar.ToolbarCallback

interface ToolbarPresenter : ToolbarCallback, ToolbarExtensionController {

    override fun bind(view: View) = onAttach(view)

    override fun unbind() = onDetach()
}
