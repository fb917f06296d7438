/*
 * Makes onAttach call bind and onDetach call unbind, leaving bind and unbind to each implementer.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import app.toolbar.presenter.ToolbarPresenter

interface IFeaturedCollectiveTabsToolbarController : ToolbarPresenter {

    override fun bind(view: View)

    override fun unbind()

    override fun onAttach(view: View) = bind(view)

    override fun onDetach() = unbind()
}
