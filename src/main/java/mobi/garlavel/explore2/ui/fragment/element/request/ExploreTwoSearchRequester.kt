/*
 * Runs the REST search for one explore tab on the io scheduler and delivers the results on the
 * main thread through an ExploreTwoObserver. Only one request is live at a time, because each new
 * request and each hide dispose the previous subscription. onVisible compares the current search
 * text against the text that performRequest stores on the elements view model.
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
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester.Companion.ELEMENTS_COUNT
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Loads a search tab for the text of the search view model, with the filter and sort chosen for
 * the tab. The searched text is kept, so a tab shown again after the text changed is searched
 * again even when it holds data.
 */
class ExploreTwoSearchRequester(
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>,
    private val reportHelper: ExploreTwoReportHelper,
    private val restErrorConsumer: ExploreTwoRequestErrorConsumer
) : ExploreTwoRequester {

    /**
     * Holds the live request subscription; performRequest sets it, and a hide or the next request
     * disposes it.
     */
    private var disposable: Disposable? = null
    private val viewModel: ExploreTwoElementsViewModel
        get() = viewModelLazy.get()
    private val searchText: String
        get() = searchViewModelLazy.get().searchText

    override fun onHidden() {
        disposable?.safeDispose()
        disposable = null
    }

    override fun onVisible(request: () -> Unit, tabDataExists: Boolean) {
        // Example: the tab was loaded for "cats" and the text is now "dogs"; data exists, but the
        // texts differ, so the request runs.
        if (!tabDataExists || viewModel.searchedText != searchText) {
            request()
        }
    }

    override fun performRequest(tabId: Int, tabPosition: Int, callback: (ActiveTab) -> Unit) {
        disposable?.safeDispose()
        val text = searchText
        // Stored before the call is made, so a failed search still counts as searched for this
        // text.
        viewModel.searchedText = text
        val observer = ExploreTwoObserver(reportHelper, restErrorConsumer, callback)
        // Filter and sort come from the elements view model; on error, the view model's tab is
        // cleared before the observer receives the error.
        disposable = GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(
            tabId,
            text,
            ELEMENTS_COUNT,
            contentType = viewModel.contentType,
            sort = viewModel.sort
        )
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewModel.tab = null }
            .subscribe(observer::onNext, observer::onError, observer::onComplete, observer::onSubscribe)
    }
}
