package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View

class FakeUnreadProgressBarViewController : IUnreadProgressBarViewController {
    override val unreadsViewHolderHeight: Int = 0

    override fun attach(view: View) = Unit

    override fun detach() = Unit
}
