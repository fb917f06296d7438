/*
 * Saves debug logs in batches and reads them back through the DAO. saveLog feeds a publish
 * processor whose chain groups logs into lists of up to 100 and inserts each list on the io
 * scheduler, one list after another; flush completes that processor, which writes its partial
 * list, and starts a new one.
 */
package mobi.garlavel.debugpanel.logs.model

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.debugpanel.logs.model.db.DebugLogsDao
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog

class DebugLogsRepository(daoDebug: DebugLogsDao) {
    private companion object {
        /**
         * Only full batches are inserted before a flush, so 30 saved logs stay unwritten until
         * flush is called.
         */
        private const val BUFFER_SIZE = 100
        private const val BACKPRESSURE_BUFFER = 100000
    }

    private val dao = daoDebug
    /**
     * Swapped by flush; saveLog and flush are both synchronized so a log is not emitted while the
     * processor is being replaced.
     */
    private var logProcessor = createProcessor()

    fun fetchAllLogs(): Single<List<DebugLog>> {
        return dao.fetchAll()
    }

    fun fetchById(id: Long): Maybe<DebugLog> {
        return dao.fetchById(id)
    }

    /**
     * Completes the current processor and starts a new one.
     */
    @Synchronized
    fun flush() {
        logProcessor.onComplete()
        logProcessor = createProcessor()
    }

    fun observeLogsAfter(
        timestamp: Long,
        tags: Collection<String>,
        priorities: Collection<Int>,
        limit: Int
    ): Observable<List<DebugLog>> {
        return dao.observeLogsAfter(timestamp, tags, priorities, limit)
    }

    fun observeLogsBefore(timestamp: Long, tags: Collection<String>, priorities: Collection<Int>, limit: Int): Observable<List<DebugLog>> {
        // Reverse the order of each fetched list
        return dao.observeLogsBefore(timestamp, tags, priorities, limit).map { it.reversed() }
    }

    @Synchronized
    fun saveLog(log: DebugLog): Long {
        logProcessor.onNext(log)
        // The insert runs later in a batch, so this is the id the log already carried when passed
        // in.
        return log.id
    }

    private fun createProcessor(): FlowableProcessor<DebugLog> {
        // onErrorComplete drops a failed batch but keeps the chain subscribed for the batches
        // after it.
        val processor = PublishProcessor.create<DebugLog>()

        // Collect logs into chunks and write each chunk in a batch
        processor
            .serialize()
            .buffer(BUFFER_SIZE)
            .onBackpressureBuffer(BACKPRESSURE_BUFFER)
            .concatMapCompletable { logs ->
                dao.insert(logs).subscribeOn(Schedulers.io()).onErrorComplete()
            }.subscribe()

        return processor
    }
}
