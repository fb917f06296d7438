/*
 * Builds the paged stream of search results for one tab. A Pager whose sources come from
 * createSource is passed through o7.a_2.b, then through o7.a_2.a with the filter view model's
 * scope, and is returned as a Flowable. The pager gets a new SearchPagingSource each time it asks,
 * and each source reads the current search text and filters when it loads.
 */
package app.explore.search2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.explore.element.PagedContent
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import explore.model.ActiveTab
import io.reactivex.Flowable
import javax.inject.Provider
import search.viewmodel.SearchTextViewModel

class SearchPagerFactory<M> constructor(
    private val tabId: Int,
    private val initData: PagedContent<M>,
    private val searchViewModel: Provider<SearchTextViewModel>,
    private val elementViewModel: Provider<FeedFilterViewModel>,
    private val transformer: ExploreFeedTransformer
) {

    fun createFlow(): Flowable<PagingData<ActiveTab>> {
        return o7.a_2.a(
            o7.a_2.b(
                Pager(
                    config = PagingConfig(
                        pageSize = DEFAULT_PAGE_SIZE,
                        prefetchDistance = PREFETCH_DISTANCE,
                        enablePlaceholders = false,
                        initialLoadSize = DEFAULT_PAGE_SIZE,
                        maxSize = PagingConfig.MAX_SIZE_UNBOUNDED
                    ),
                    pagingSourceFactory = ::createSource
                )
            ),
            elementViewModel.get().viewModelScope
        )
    }

    private fun createSource(): PagingSource<String, ActiveTab> {
        return SearchPagingSource(tabId, searchViewModel, elementViewModel, initData, transformer)
    }

    private companion object {
        /**
         * Also used as the initial load size, so the first request asks for 36 just like each
         * later one.
         */
        const val DEFAULT_PAGE_SIZE = 36
        const val PREFETCH_DISTANCE = 5
    }
}
