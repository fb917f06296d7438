package mobi.garlavel.gallery.unreadprogress.ui.taptic

import android.app.Activity
import android.view.HapticFeedbackConstants
import co.`milavia`.bricks.SoftAssert
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.orm.model.Counters

class UnreadsTapticController(
    private val activity: Activity,
    private val countersObservable: Observable<Counters>,
    private val innerEventsTracker: InnerEventsTracker,
    private val feedName: String
) : IUnreadsTapticController {

    private var disposable: Disposable? = null

    override fun attach() {
        disposable = countersObservable
            .map { it.featured }
            .distinctUntilChanged()
            .buffer(2, 1)
            .filter { it.size == 2 && it[0] > 0 && it[1] <= 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activity.window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                innerEventsTracker.trackUnreadsZero(feedName, null)
            }) { SoftAssert.fail(it) }
    }

    override fun detach() {
        disposable?.dispose()
        disposable = null
    }
}
