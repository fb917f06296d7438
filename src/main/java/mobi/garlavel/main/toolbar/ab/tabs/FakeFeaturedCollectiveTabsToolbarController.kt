/*
 * bind and unbind do nothing, so the toolbar view is left untouched.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View

class FakeFeaturedCollectiveTabsToolbarController : IFeaturedCollectiveTabsToolbarController {

    override fun bind(view: View) {
    }

    override fun unbind() {
    }
}
