package mobi.garlavel.gallery.unreadprogress.ui.counter

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.util.GarlaVelUtils

class UnreadContentCounterViewController(
    private val countersObservable: Observable<Counters>,
    private val unreadCount: (Counters) -> Int
) : IUnreadContentCounterViewController {

    private var disposable: Disposable? = null

    override fun bind(view: View) {
        val counterView = view.findViewById<TextView>(R.id.unreadContentCounter) ?: return
        disposable = countersObservable
            .map { unreadCount(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                counterView.text = GarlaVelUtils.getRoundedCounterUnreadContent(count)
                ViewUtils.setViewVisibility(counterView, count > 0)
            }) { SoftAssert.fail(it) }
    }

    override fun unbind() {
        disposable?.dispose()
        disposable = null
    }
}
