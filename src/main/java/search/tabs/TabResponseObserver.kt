/*
 * Handles one tab request: it forwards the loaded tab to the callback, sends errors to the error
 * handler and switches the state views. completed becomes true on onNext, onComplete or onError,
 * and after that isPending reports false.
 */
package search.tabs

import explore.model.ActiveTab
import explore2.ui.ExploreTwoErrorHandler
import explore2.ui.ExploreTwoStateViews
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import mobi.garlavel.rest.retrofit.RestResponse

class TabResponseObserver(
    private val reportHelper: ExploreTwoStateViews,
    private val restErrorConsumer: ExploreTwoErrorHandler,
    private val callback: (ActiveTab) -> Unit
) : Observer<RestResponse<ActiveTab>> {

    private var completed = false

    /** Called when the tab request is subscribed. */
    override fun onSubscribe(d: Disposable) {
        reportHelper.showContent()
    }

    /** Delivers the loaded tab to the callback. */
    override fun onNext(tab: RestResponse<ActiveTab>) {
        completed = true
        callback(tab.data)
    }

    val isPending: Boolean
        get() = !completed

    override fun onComplete() {
        completed = true
    }

    override fun onError(e: Throwable) {
        // A failure also counts as finished, so refreshIfNeeded no longer sees this request as
        // pending.
        completed = true
        restErrorConsumer.accept(e)
        reportHelper.showLoading()
    }
}
