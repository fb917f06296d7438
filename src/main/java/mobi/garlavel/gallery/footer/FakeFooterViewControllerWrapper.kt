/*
 * Implements the footer wrapper contract with empty methods, so attach, detach and visibility
 * changes do nothing.
 */
package mobi.garlavel.gallery.footer

import android.os.Bundle
import android.view.View

import javax.inject.Inject

class FakeFooterViewControllerWrapper @Inject constructor() : IFooterViewControllerWrapper {
    override fun attach(view: View, args: Bundle) {}
    override fun detach() {}
    override fun setVisibility(visible: Boolean) {}
}
