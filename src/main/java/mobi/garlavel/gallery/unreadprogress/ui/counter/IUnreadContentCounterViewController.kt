package mobi.garlavel.gallery.unreadprogress.ui.counter

import android.view.View
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import toolbar.ToolbarCallback

interface IUnreadContentCounterViewController : ToolbarExtensionController, ToolbarCallback {

    override fun onAttach(view: View) = bind(view)

    override fun onDetach() = unbind()
}
