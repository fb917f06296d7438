/*
 * Loads one page of search results for a tab from the server and turns it into a paging result.
 * Refresh and append loads read the search text, content type and sort at load time, send the page
 * key as the before or after cursor, and map the feed cursors in the reply to the previous and
 * next keys. Other load kinds are answered from initData with no request, and failures come back
 * as LoadResult.Error.
 */
package app.explore.search2

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.explore.element.PagedContent
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import explore.model.ActiveTab
import explore.model.Data
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import search.viewmodel.SearchTextViewModel

class SearchPagingSource<M>(
    private val tabId: Int,
    private val searchViewModel: Provider<SearchTextViewModel>,
    private val elementViewModel: Provider<FeedFilterViewModel>,
    private val initData: PagedContent<M>,
    private val transformer: ExploreFeedTransformer
) : o7.c_2<String, ActiveTab>() {

    override fun h(params: LoadParams<String>): Single<LoadResult<String, ActiveTab>> {
        val searchText = searchViewModel.get().searchText
        // First is the before cursor and second the after cursor: a refresh with key "x" sends
        // before = "x" and after = null, while an append sends the reverse.
        val keys: Pair<String?, String?>
        when (params) {
            is LoadParams.Refresh -> keys = Pair(params.key, null)
            is LoadParams.Append -> keys = Pair(null, params.key)
            else -> {
                // Any other load is answered with an empty tab carrying the keys of the initial data
                val pagingData = initData.paging
                return Single.just(
                    LoadResult.Page(
                        listOf(ActiveTab(-1, "", emptyList())),
                        if (pagingData != null && pagingData.hasPrev()) pagingData.prev else null,
                        if (pagingData != null && pagingData.hasNext()) pagingData.next else null
                    )
                )
            }
        }
        val before = keys.first
        val after = keys.second
        val elementViewModel = elementViewModel.get()
        val elementKeys = Pair(
            elementViewModel.contentType2,
            elementViewModel.sort2
        )
        val contentType = elementKeys.first
        val sort = elementKeys.second
        return GarlaVelRestRequestRx.ExploreTwo.performSearchByTab(
            tabId,
            searchText,
            params.loadSize,
            before,
            after,
            contentType,
            sort
        ).subscribeOn(Schedulers.io())
            .map(::mapResponse)
            .onErrorReturn(::errorToPage)
    }

    private fun mapResponse(response: RestResponse<ActiveTab>): LoadResult<String, ActiveTab> {
        val tab = response.data
        // The cursors come from the feed of the first compilation, which must be a Data. An empty
        // set or another type throws inside map, and onErrorReturn turns that into
        // LoadResult.Error.
        val feed = (tab.compilationsSet[0] as Data).value.feedContainer.feed
        return LoadResult.Page(
            listOf(transformer.transformTab(response.data)),
            if (feed.hasPrev()) feed.prev else null,
            if (feed.hasNext()) feed.next else null
        )
    }

    private fun errorToPage(throwable: Throwable): LoadResult<String, ActiveTab> {
        return LoadResult.Error(throwable)
    }

    /**
     * With no refresh key, each refresh after invalidation starts again from a null before cursor.
     */
    override fun getRefreshKey(state: PagingState<String, ActiveTab>): String? {
        return null
    }
}
