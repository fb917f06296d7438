/*
 * Loads paged digest-pack lists for each tag and merges pages into one list. Each tag gets its own
 * observer from the base class, and getDigestPacks returns that observer's LiveData. A load
 * without a cursor walks every page and folds them together. A load with a cursor fetches one page
 * and appends it to the list the tag already holds. getCurrentNext reads the cursor for the next
 * call.
 */
package mobi.garlavel.digests

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.model.DigestPacksRepository
import mobi.garlavel.digests.model.entities.DigestPack
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.PagingList

@FragmentScope
class DigestPacksViewModel(
    private val repository: DigestPacksRepository
) : ObserversViewModel<PagingList<DigestPack>>() {

    companion object {
        const val DIGESTS_LIST_LOAD_TAG = "DIGESTS_LIST_LOAD_TAG"
    }

    fun getDigestPacks(tag: String): LiveData<Resource<PagingList<DigestPack>>> =
        getOrCreateObserver(tag).liveData

    fun loadDigestsPacks(tag: String, next: String? = null) {
        val observer = getOrCreateObserver(tag)
        val loader =
            if (next == null) {
                loadAllPages().concatMap {
                    // If all pages together hold no items, a single first page is fetched instead
                    // and replaces the tag's list.
                    if (it.items.isEmpty()) fetchPage(observer.liveData.value?.data, next) else
                        Observable.just(it)
                }
            } else {
                fetchPage(observer.liveData.value?.data, next)
            }
        loader.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun getCurrentNext(tag: String): String? = getDigestPacks(tag).value?.data?.paging?.next

    // Requests pages one after another until the last one and merges them into a single list
    private fun loadAllPages(): Observable<PagingList<DigestPack>> {
        var next: String? = null
        // defer re-reads next on each repeat, so each request uses the cursor saved by doOnNext.
        // takeUntil still emits the page that ends paging, then stops the loop.
        return Observable.defer { repository.getDigestPacks(next, false) }
            .doOnNext { pagingList -> next = pagingList?.paging?.next }
            .repeat()
            .takeUntil { pagingList -> pagingList.paging == null || !pagingList.paging.hasNext() }
            .reduce(PagingList<DigestPack>(), this::mergePages)
            .toObservable()
    }

    /**
     * With a null next, the current list is dropped, so the fetched page replaces it.
     */
    private fun fetchPage(
        currentList: PagingList<DigestPack>?,
        next: String?
    ): Observable<PagingList<DigestPack>> =
        repository.getDigestPacks(next)
            .observeOn(AndroidSchedulers.mainThread())
            .map { newList -> mergePages(currentList.takeIf { next != null }, newList) }

    /**
     * For example, [a, b] with prev cursor p plus [c] with next cursor n gives [a, b, c] with p
     * and n; a null current list returns nextList.
     */
    private fun mergePages(currentList: PagingList<DigestPack>?, nextList: PagingList<DigestPack>) =
        currentList?.let {
            PagingList(
                currentList.items + nextList.items, Paging().also { result ->
                    result.setHasPrev(currentList.paging?.hasPrev() == true)
                    result.setHasNext(nextList.paging?.hasNext() == true)
                    result.cursors = Paging.Cursors().also {
                        it.prev = currentList.paging?.prev
                        it.next = nextList.paging?.cursors?.next
                    }
                }
            )
        } ?: nextList
}
