/*
 * Posts cached read ids to the reads endpoint. observeSendingIds takes at most the last 100 cached
 * ids, groups them by their from value, and sends one request per group on up to four parallel io
 * rails. Each successful group is emitted and removed from the cache, while a failed group emits
 * an empty list and stays cached.
 */
package app.brabevo

import gallery.unread.ContentIdWithFrom
import gallery.unread.ReadsCache
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class BrabeVoSender(
    private val contentIdsStorage: ReadsCache
) {

    /**
     * A group holds every id sharing one from value, so one request may carry up to 100 ids; the
     * order of emissions across rails is not fixed.
     */
    private fun sendIdsInChunks(ids: List<ContentIdWithFrom>) =
        Flowable.fromIterable(ids.groupBy { it.from }.entries)
            .parallel(CHUNKS_PER_REQUEST)
            .runOn(Schedulers.io())
            .flatMap {
                sendGroup(it)
            }
            .sequential()
            .toObservable()

    private fun sendGroup(entry: Map.Entry<String, List<ContentIdWithFrom>>) =
        GarlaVelRestRequestRx.Reads.putReadsRx(entry.value.joinToString(",") { it.id }, entry.key)
            .map { entry.value }
            .onErrorReturnItem(emptyList())
            .toFlowable(BackpressureStrategy.DROP)

    fun observeSendingIds(): Observable<List<ContentIdWithFrom>> =
        contentIdsStorage.observeIds()
            .filter {
                it.isNotEmpty()
            }
            .flatMapObservable { sendIdsInChunks(it.takeLast(CHUNKS_PER_REQUEST * CHUNK_SIZE)) }
            .doOnNext { if (it.isNotEmpty()) contentIdsStorage.removeIds(it) }

    companion object {
        private const val CHUNK_SIZE = 25
        private const val CHUNKS_PER_REQUEST = 4
    }
}
