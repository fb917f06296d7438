/*
 * No-op controller whose bind and unbind ignore the toolbar entirely.
 */
package mobi.garlavel.main.toolbar.ab.topmenu

import android.view.View

class FakeTopMenuToolbarController : ITopMenuToolbarController {
    override fun unbind() {}
    override fun bind(toolbar: View) {}
}
