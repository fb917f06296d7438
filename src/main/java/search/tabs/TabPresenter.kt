/*
 * Loads one tab with a single request on each loadTab call and no search query, delivering results
 * to a TabResponseObserver on the main thread. The stored observer is what refreshIfNeeded checks,
 * and cancelTabRequest drops it along with the subscription.
 */
package search.tabs

import app.explore.filter.FeedFilterViewModel
import explore.model.ActiveTab
import explore2.ui.ExploreTwoErrorHandler
import explore2.ui.ExploreTwoStateViews
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import rx.ext.disposeSafely

class TabPresenter(
    private val reportHelper: ExploreTwoStateViews,
    private val restErrorConsumer: ExploreTwoErrorHandler,
    private val viewModelLazy: Provider<FeedFilterViewModel>
) : TabContract {

    private var tabDisposable: Disposable? = null
    private var tabObserver: TabResponseObserver? = null

    private val viewModel: FeedFilterViewModel
        get() = viewModelLazy.get()


    override fun cancelTabRequest() {
        tabDisposable?.disposeSafely()
        tabDisposable = null
        tabObserver = null
    }

    override fun loadTab(tabId: Int, tabPosition: Int, callback: (ActiveTab) -> Unit) {
        val tabObserver = TabResponseObserver(
            reportHelper,
            restErrorConsumer,
            callback
        ).also { this.tabObserver = it }

        // A previous tabDisposable is disposed before it is replaced. The limit is always 36 in
        // this presenter.
        tabDisposable?.disposeSafely()
        // The request runs on the io scheduler and is observed on the main thread. doOnError sits
        // upstream, so the current tab is cleared before the observer reports the error. Passing
        // onSubscribe lets the observer show content when the request starts.
        tabDisposable = GarlaVelRestRequestRx.ExploreTwo.getTab((tabId), 36)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewModel.currentTab = null }
            .subscribe(tabObserver::onNext, tabObserver::onError, tabObserver::onComplete, tabObserver::onSubscribe)
    }

    /**
     * This asks for data only when none exists and there is no observer or it is still pending.
     * After onNext or onError, a tab without data is not requested again.
     */
    override fun refreshIfNeeded(request: () -> Unit, tabDataExists: Boolean) {
        if (!tabDataExists && (tabObserver?.isPending != false)) {
            request()
        }
    }
}
