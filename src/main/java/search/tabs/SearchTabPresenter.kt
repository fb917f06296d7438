/*
 * Runs searches for one tab. Each change of search text, content type or sort is turned into a
 * query string on queryRelay, and loadTab sends each non-empty query to a per-tab search request.
 * subscribeToQueries feeds the relay and loadTab reads from it, so results arrive only while both
 * subscriptions are active. tabObserver and tabDisposable hold the current load, which
 * cancelTabRequest drops and refreshIfNeeded checks.
 */
package search.tabs

import app.explore.filter.FeedFilterViewModel
import explore.model.ActiveTab
import explore2.ui.ExploreTwoErrorHandler
import explore2.ui.ExploreTwoStateViews
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import rx.ext.addTo
import rx.ext.disposeSafely
import search.viewmodel.SearchTextViewModel

class SearchTabPresenter(
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val viewModelLazy: Provider<FeedFilterViewModel>,
    private val reportHelper: ExploreTwoStateViews,
    private val requestErrorConsumer: ExploreTwoErrorHandler
) : TabContract {

    private var tabDisposable: Disposable? = null

    private var tabObserver: TabResponseObserver? = null
    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject does not replay, so queries emitted before loadTab subscribes are lost;
     * refreshIfNeeded pushes the current text into it directly.
     */
    private val queryRelay: PublishSubject<String> = PublishSubject.U1<String>()

    /**
     * Both view models are fetched through their providers on every access, and this presenter
     * caches neither.
     */
    private val searchViewModel: SearchTextViewModel
        get() = searchViewModelLazy.get()


    private val viewModel: FeedFilterViewModel
        get() = viewModelLazy.get()


    /**
     * The first subscription resets sort and content type when the text moves away from the last
     * searched query. The second emits the current text whenever any of the three streams changes,
     * once each stream has emitted, so a filter change reruns the same text.
     */
    override fun subscribeToQueries() {
        searchViewModel.searchTextChanges2
            .filter { isQueryChanged() }
            .subscribe {
                viewModel.setSort(null)
                viewModel.setContentType(null)
            }
            .addTo(disposables)

        // subscribe(queryRelay) returns no Disposable, so doOnSubscribe adds the upstream
        // disposable to disposables, where clearDisposables can end it.
        Observable.combineLatest(
            searchViewModel.searchTextChanges2,
            viewModel.contentTypeChanges2,
            viewModel.sortChanges2,
            { searchText, _, _ -> searchText }).doOnSubscribe { it.addTo(disposables) }.subscribe(queryRelay)
    }

    override fun clearDisposables() {
        disposables.clear()
    }

    override fun cancelTabRequest() {
        tabDisposable?.disposeSafely()
        tabDisposable = null
        tabObserver = null
    }

    /**
     * switchMap drops an in-flight request when a newer query arrives. After any error, retry
     * subscribes to the relay again, so later queries still load.
     */
    override fun loadTab(tabId: Int, tabPosition: Int, callback: (ActiveTab) -> Unit) {
        tabObserver = TabResponseObserver(
            reportHelper,
            requestErrorConsumer,
            callback
        )
        tabDisposable?.disposeSafely()
        // The first tab asks for 3 items and every other position asks for 36, so position 0 gives
        // 3 and position 2 gives 36.
        val limit = if (tabPosition == 0) 3 else 36

        tabDisposable = queryRelay
            .filter { it.isNotEmpty() }
            .doOnNext {
                viewModel.setSearchQuery(it)
                reportHelper.showContent()
            }
            .switchMap { query ->
                GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(
                    tabId,
                    query,
                    limit,
                    null,
                    null,
                    viewModel.contentType,
                    viewModel.sort
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
            }
            .doOnError { e ->
                tabObserver!!.onError(e)
                // This clears the current tab after the observer has reported the error and shown
                // the loading view.
                viewModel.setCurrentTab(null)
            }
            .retry()
            .subscribe(tabObserver!!::onNext, {}, tabObserver!!::onComplete)
    }

    /**
     * request always runs first. When there is no data and the observer is missing or pending, the
     * text is re-emitted. Otherwise a new search runs only when data exists and isQueryChanged
     * holds. For example, with searchQuery "cat" and text "dog" it re-emits; with no data after a
     * failure it only stores the text.
     */
    override fun refreshIfNeeded(request: () -> Unit, tabDataExists: Boolean) {
        request()
        if (!tabDataExists && (tabObserver?.isPending != false)) {
            queryRelay.onNext(searchViewModel.searchText)
        } else {
            if (!tabDataExists || !isQueryChanged()) {
                viewModel.setSearchQuery(searchViewModel.searchText)
            } else {
                queryRelay.onNext(searchViewModel.searchText)
            }
        }
    }

    /**
     * This returns false before any query has been searched, because searchQuery is still null.
     */
    private fun isQueryChanged(): Boolean {
        return viewModel.searchQuery != null &&
            viewModel.searchQuery != searchViewModel.searchText
    }
}
