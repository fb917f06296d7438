/*
 * Paging source that loads one tab of explore content, keyed by string paging cursors. A refresh
 * does not hit the network. It returns a single placeholder page whose keys come from the
 * preloaded paging data. Later prepends and appends call the tab search with the current search
 * text, content type and sort. Each response becomes a one-item page whose keys come from its
 * first compilation's feed.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ExploreTwoNetworkDataSource<M>(
    private val tabId: Int,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val elementViewModel: Lazy<ExploreTwoElementsViewModel>,
    private val pagedDataProvider: PagedDataProvider<M>,
    private val contentListTransformer: ContentListTransformer
) : RxPagingSource<String, ActiveTab>() {

    /**
     * A null refresh key starts the refresh without a key. Refresh ignores the key anyway, because
     * it always takes its keys from pagedDataProvider.
     */
    override fun getRefreshKey(state: PagingState<String, ActiveTab>): String? {
        return null
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, ActiveTab>> {
        // Read on every load, so each page uses the search text current at that moment.
        val searchText = searchViewModel.get().searchText
        // A prepend sends only the previous key and an append only the next key, so the request
        // always has one of the two set to null.
        val (prevKey, nextKey) = when (params) {
            is LoadParams.Prepend -> params.key to null
            is LoadParams.Append -> null to params.key
            else -> {
                // Initial load: a placeholder page using the paging keys of the preloaded data
                val paging = pagedDataProvider.paging

                val value = ActiveTab(-1, "", emptyList())
                // The null-safe check also covers a null paging object: with no preloaded paging
                // data, both keys are null and no further pages load in either direction.
                val prev = if (paging?.hasPrev() == true) {
                    paging.prev
                } else {
                    null
                }

                val next = if (paging?.hasNext() == true) {
                    paging.next
                } else {
                    null
                }

                return Single.just<LoadResult<String, ActiveTab>>(LoadResult.Page(listOf(value), prev, next))
            }
        }

        val model = elementViewModel.get()
        // Also read per load rather than at construction, so a changed filter affects pages loaded
        // after it.
        val (contentType, sort) = model.contentType to model.sort

        val single = GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(
            tabId,
            searchText,
            params.loadSize,
            prevKey,
            nextKey,
            contentType,
            sort
        ).subscribeOn(Schedulers.io())

        // An exception thrown inside map, such as from an empty compilations list, reaches
        // onErrorReturn just like a failed request. Either way it becomes LoadResult.Error instead
        // of breaking the stream.
        return single.map<LoadResult<String, ActiveTab>> { response: RestResponse<ActiveTab> ->
            val feed =
                response.data.compilations[0].value.getFeed()

            val data = contentListTransformer.apply(response.data)

            LoadResult.Page(
                listOf(data),
                if (feed.hasPrev()) feed.paging.prev else null,
                if (feed.hasNext()) feed.paging.next else null
            )
        }.onErrorReturn { LoadResult.Error(it) }
    }
}
