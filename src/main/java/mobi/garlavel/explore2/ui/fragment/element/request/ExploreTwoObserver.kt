/*
 * Receives one tab request's events, passing the tab data to the callback and errors to the error
 * consumer and report helper. It records whether any event has arrived so the requester can tell
 * if a request is still pending.
 */
package mobi.garlavel.explore2.ui.fragment.element.request

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.rest.retrofit.RestResponse

class ExploreTwoObserver(
    private val reportHelper: ExploreTwoReportHelper,
    private val restErrorConsumer: ExploreTwoRequestErrorConsumer,
    private val callback: (ActiveTab) -> Unit
) : Observer<RestResponse<ActiveTab>> {

    private var requestPerformed = false

    override fun onNext(tab: RestResponse<ActiveTab>) {
        requestPerformed = true
        callback(tab.data)
    }

    /**
     * Completion counts as performed even if no value arrived.
     */
    override fun onComplete() {
        requestPerformed = true
    }

    override fun onError(e: Throwable) {
        requestPerformed = true
        restErrorConsumer.accept(e)
        reportHelper.showError()
    }

    /**
     * The disposable is ignored; cancelling goes through the one kept by the requester.
     */
    override fun onSubscribe(d: Disposable) {
        reportHelper.showLoading()
    }

    fun wasNotRequestPerformed(): Boolean = !requestPerformed
}
