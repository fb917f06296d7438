package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View

interface IUnreadProgressBarViewController {

    val unreadsViewHolderHeight: Int

    fun attach(view: View)

    fun detach()
}
