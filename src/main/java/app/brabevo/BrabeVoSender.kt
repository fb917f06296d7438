package app.brabevo

import gallery.unread.ContentIdWithFrom
import gallery.unread.ReadsCache
import h00.a_2
import h00.h_2
import h00.n_2
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class BrabeVoSender(
    private val contentIdsStorage: ReadsCache
) {

    private fun sendIdsInChunks(ids: List<ContentIdWithFrom>) =
        h_2.fromIterable(ids.groupBy { it.from }.entries)
            .parallel(CHUNKS_PER_REQUEST)
            .runOn(j10.a_2.io())
            .flatMap {
                sendGroup(it)
            }
            .sequential()
            .toObservable()

    private fun sendGroup(entry: Map.Entry<String, List<ContentIdWithFrom>>) =
        GarlaVelRestRequestRx.Reads.putReadsRx(entry.value.joinToString(",") { it.id }, entry.key)
            .map { entry.value }
            .onErrorReturnItem(emptyList())
            .toFlowable(a_2.DROP)

    fun observeSendingIds(): n_2<List<ContentIdWithFrom>> =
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
