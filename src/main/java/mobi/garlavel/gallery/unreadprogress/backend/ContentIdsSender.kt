/*
 * Uploads stored content ids to the backend and deletes from storage the ones that were sent
 * successfully. sendIds reads all stored ids, takes at most the first 100, groups them by their
 * from value and sends each group as one comma-joined request. Each group that succeeds is emitted
 * and then removed from storage. A failed group emits an empty list instead, so its ids stay
 * stored.
 */
package mobi.garlavel.gallery.unreadprogress.backend

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdWithFrom
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import org.reactivestreams.Publisher
import javax.inject.Inject

class ContentIdsSender @Inject constructor(private val storage: ContentIdsStorage) {
    /**
     * Emits nothing when storage is empty; with 250 stored ids only the first 100 go out, and the
     * other 150 remain for a later call.
     */
    fun sendIds(): Observable<List<ContentIdWithFrom>> {
        return storage
            .allRx
            .filter(NonEmptyChecker)
            .flatMapObservable { sendGroupedBatches(it.take(MAX_SEND_SIZE)) }
            .doOnNext(SentIdsRemover())
    }

    // Sends each "from" group as its own request, up to four in parallel on the io scheduler.
    private fun sendGroupedBatches(ids: List<ContentIdWithFrom>): Observable<List<ContentIdWithFrom>> {
        return Flowable.fromIterable(ids.groupBy(ContentIdWithFrom::from).entries)
            .parallel(4)
            .runOn(Schedulers.io())
            .flatMap(EntryBatchSender)
            .sequential()
            .toObservable()
    }

    private object EntryBatchSender : (Map.Entry<String, List<ContentIdWithFrom>>) -> Publisher<List<ContentIdWithFrom>> {
        override fun invoke(entry: Map.Entry<String, List<ContentIdWithFrom>>): Publisher<List<ContentIdWithFrom>> {
            // Ids a and b become the string a,b, which is sent together with the group's from key.
            val ids = entry.value.joinToString(separator = SEPARATOR, transform = IdExtractor)
            // A failed request becomes an empty list, so one failing group does not end the whole
            // stream.
            return GarlaVelRestRequestRx.Reads.putReadsRx(ids, entry.key).map(BatchResultMapper(entry)).onErrorReturnItem(emptyList()).toFlowable(BackpressureStrategy.DROP)
        }
    }

    /**
     * Any response, whatever its content, maps to the full group that was sent.
     */
    private class BatchResultMapper(private val entry: Map.Entry<String, List<ContentIdWithFrom>>) : (RestResponse<Void>) -> List<ContentIdWithFrom> {
        override fun invoke(it: RestResponse<Void>): List<ContentIdWithFrom> {
            return entry.value
        }
    }

    private object IdExtractor : (ContentIdWithFrom) -> CharSequence {
        override fun invoke(it: ContentIdWithFrom): CharSequence {
            return it.id
        }
    }

    private object NonEmptyChecker : (List<ContentIdWithFrom>) -> Boolean {
        override fun invoke(it: List<ContentIdWithFrom>): Boolean {
            return it.isNotEmpty()
        }
    }

    private inner class SentIdsRemover : (List<ContentIdWithFrom>) -> Unit {
        override fun invoke(it: List<ContentIdWithFrom>) {
            // Skips the empty lists that failed groups produce.
            if (it.isNotEmpty()) {
                storage.removeAll(it)
            }
        }
    }

    companion object {
        const val MAX_SEND_SIZE = 100
        const val SEPARATOR = ","
    }
}
