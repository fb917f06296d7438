package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import toolbar.ToolbarCallback

interface IFeaturedCollectiveTabsToolbarController : ToolbarExtensionController, ToolbarCallback {

    override fun onAttach(view: View) = bind(view)

    override fun onDetach() = unbind()
}
