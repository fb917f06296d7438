/*
 * Serves SavedPaging records from the Room-backed store and deletes those older than the cache
 * lifetime before each read; each operation is a deferred fromCallable Observable.
 */
package mobi.garlavel.util.paging

import co.`milavia`.bricks.rx.subscribeOnIf
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.util.Optional

abstract class SavedPagingRepository(
    private val roomRepository: SavedPagingRoomRepository,
    private val cacheLiveTimeMillis: Long
) {

    /**
     * concatMap runs the fetch only after the expiry deletion has emitted, so records past the
     * lifetime are gone before the read.
     */
    fun fetchByPackId(packId: String): Observable<Optional<SavedPaging>> = deleteExpired()
        .concatMap {
            Observable.fromCallable { Optional(roomRepository.fetch(packId)) }
        }
        .subscribeOn(Schedulers.io())

    fun clean(): Observable<Any> = Observable.fromCallable<Any> {
        roomRepository.deleteAll()
    }

    fun put(
        savedPaging: SavedPaging,
        async: Boolean = true
    ): Observable<Any> = Observable.fromCallable<Any> {
        roomRepository.save(savedPaging)
        ACTION_PERFORMED
    }.subscribeOnIf(Schedulers.io(), async)

    fun deleteExpired(): Observable<Any> = Observable.fromCallable<Any> {
        // Cutoff example: at 10_000 ms with a 3_000 ms lifetime, 7_000 is passed to the store.
        roomRepository.deleteOlderThan(System.currentTimeMillis() - cacheLiveTimeMillis)
        ACTION_PERFORMED
    }
}
