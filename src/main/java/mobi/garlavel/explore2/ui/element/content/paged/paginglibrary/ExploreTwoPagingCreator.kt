/*
 * Builds the paged stream of tab content for one tab. The Pager's factory creates a fresh network
 * data source for each paging generation and shares the preloaded data, the two lazy view models
 * and the transformer with it. The resulting flowable is cached in the element view model's scope.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.PagingRx
import dagger.Lazy
import io.reactivex.Flowable
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

class ExploreTwoPagingCreator<M>(
    private val tabId: Int,
    private val initData: PagedDataProvider<M>,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val elementViewModel: Lazy<ExploreTwoElementsViewModel>,
    private val transformer: ContentListTransformer
) {
    fun createPager(): Flowable<PagingData<ActiveTab>> {
        // Positional PagingConfig arguments: page size 36, prefetch distance 5, placeholders off,
        // initial load size 36, and Int.MAX_VALUE as the maximum size. With that maximum, loaded
        // pages are never dropped.
        return PagingRx.getFlowable(
            Pager(
                PagingConfig(
                    PAGE_SIZE,
                    PREFETCH_DISTANCE,
                    false,
                    PAGE_SIZE,
                    Int.MAX_VALUE
                )
            ) {
                // Called again after every invalidation, since a paging source cannot be reused
                // once invalidated.
                ExploreTwoNetworkDataSource(
                    tabId,
                    searchViewModel,
                    elementViewModel,
                    initData,
                    transformer
                )
            }
        ).run {
            // Caching in the view model scope lets new collectors receive already loaded pages
            // instead of restarting paging. The cache lives until that scope is cancelled.
            PagingRx.cachedIn(
                this,
                elementViewModel.get().viewModelScope
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 36
        const val PREFETCH_DISTANCE = 5
    }
}
