/*
 * Loads a tab from the REST API and hands it to a callback. Only the latest request stays
 * subscribed. Visibility callbacks decide whether to ask for a new load, based on whether tab data
 * exists and on the state of the current observer. Hiding cancels the request and forgets the
 * observer.
 */
package mobi.garlavel.explore2.ui.fragment.element.request

import co.`milavia`.bricks.utils.safeDispose
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester.Companion.ELEMENTS_COUNT

class DefaultExploreTwoRequester(
    private val reportHelper: ExploreTwoReportHelper,
    private val restErrorConsumer: ExploreTwoRequestErrorConsumer,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>
) : ExploreTwoRequester {

    /**
     * Observer of the latest request. It is null before the first request and after onHidden.
     */
    private var observer: ExploreTwoObserver? = null
    private var disposable: Disposable? = null
    /**
     * Resolved through the dagger Lazy on each access, so the view model is only created when
     * first needed.
     */
    private val viewModel: ExploreTwoElementsViewModel
        get() = viewModelLazy.get()

    override fun onHidden() {
        disposable?.safeDispose()
        disposable = null
        observer = null
    }

    override fun onVisible(request: () -> Unit, tabDataExists: Boolean) {
        // Requests when there is no tab data and either no observer exists or the current one has
        // received no event yet. After a request has ended, even with an error, no new request is
        // made until onHidden clears the observer.
        if (!tabDataExists && observer?.wasNotRequestPerformed() != false) {
            request()
        }
    }

    override fun performRequest(tabId: Int, tabPosition: Int, callback: (ActiveTab) -> Unit) {
        // Cancels the previous subscription so an older response cannot reach its callback.
        disposable?.safeDispose()
        val newObserver = ExploreTwoObserver(reportHelper, restErrorConsumer, callback)
        observer = newObserver
        // Runs the network call on the IO scheduler and delivers results on the main thread.
        disposable = GarlaVelRestRequestRx.ExploreTwo.getTab(tabId, ELEMENTS_COUNT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Runs before the observer's onError, so the view model's tab is cleared before
                // the error is reported.
                viewModel.tab = null
            }
            .subscribe(newObserver::onNext, newObserver::onError, newObserver::onComplete, newObserver::onSubscribe)
    }
}
