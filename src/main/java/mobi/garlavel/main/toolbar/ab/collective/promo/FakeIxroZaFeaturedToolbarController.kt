/*
 * Implements the featured toolbar controller with empty bind and unbind, leaving the toolbar view
 * untouched.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import android.view.View

class FakeIxroZaFeaturedToolbarController : IIxroZaFeaturedToolbarController {
    override fun bind(toolbar: View) {
        // no-op
    }

    override fun unbind() {
        // no-op
    }
}
