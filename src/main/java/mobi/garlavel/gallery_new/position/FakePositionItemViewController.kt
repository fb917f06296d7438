/*
 * No-op position controller: both methods ignore their input and show nothing.
 */
package mobi.garlavel.gallery_new.position

import android.view.View

class FakePositionItemViewController : PositionItemViewController {

    override fun inflatePositionView(view: View) = Unit
    override fun setPosition(position: Int) = Unit
}
