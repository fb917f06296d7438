package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.gallery.unreadprogress.UnreadProgressBehavior
import mobi.garlavel.orm.model.Counters

class UnreadProgressBarViewController(
    private val countersObservable: Observable<Counters>,
    private val unreadCount: (Counters) -> Int
) : IUnreadProgressBarViewController {

    private var progressBar: ProgressBar? = null
    private var disposable: Disposable? = null
    private var batch = 0

    override val unreadsViewHolderHeight: Int
        get() = progressBar?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0

    override fun attach(view: View) {
        val stub = view.findViewById<ViewStub>(R.id.unreadProgressViewStub) ?: return
        val parent = stub.parent as ViewGroup
        val bar = ProgressBar(view.context, null, android.R.attr.progressBarStyleHorizontal)
        val index = parent.indexOfChild(stub)
        parent.removeView(stub)
        parent.addView(bar, index, stub.layoutParams)
        (bar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = UnreadProgressBehavior()
        progressBar = bar
        disposable = countersObservable
            .map { unreadCount(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unread ->
                batch = maxOf(batch, unread)
                bar.max = batch
                bar.progress = batch - unread
                ViewUtils.setViewVisibility(bar, unread > 0)
            }) { SoftAssert.fail(it) }
    }

    override fun detach() {
        disposable?.dispose()
        disposable = null
        progressBar = null
    }
}
