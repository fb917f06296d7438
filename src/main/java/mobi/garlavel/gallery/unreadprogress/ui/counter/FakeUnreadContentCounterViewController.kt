package mobi.garlavel.gallery.unreadprogress.ui.counter

import android.view.View

class FakeUnreadContentCounterViewController : IUnreadContentCounterViewController {
    override fun bind(view: View) = Unit

    override fun unbind() = Unit
}
