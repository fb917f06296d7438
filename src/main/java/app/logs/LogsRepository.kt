/*
 * Wraps the log DAO: reads pass straight through getLogs, while a processor built at construction
 * groups incoming entries and saves them in batches on the io scheduler.
 */
package app.logs

import app.log.store.LogRepository
import app.logging.DebugLog
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LogsRepository(private val daoDebug: LogRepository) {

    private var logs: FlowableProcessor<DebugLog> = createLogsSubject()

    // Incoming logs are collected in batches and each batch is saved through the DAO.
    private fun createLogsSubject(): FlowableProcessor<DebugLog> = PublishProcessor.create<DebugLog>().apply {
        // A batch is emitted at 100 entries or every 100 s, whichever comes first, so 250 quick
        // entries give 100, 100, then 50; batches save one at a time, in order.
        serialize()
            .buffer(LOG_BUFFER_TIME_MILLIS, TimeUnit.MILLISECONDS, LOG_BUFFER_COUNT)
            .onBackpressureBuffer()
            .concatMapCompletable(::loadLogs)
            .subscribe()
    }

    private fun loadLogs(logs: List<DebugLog>) = daoDebug.saveLogs(logs).subscribeOn(Schedulers.io())

    fun getLogs(): Single<List<DebugLog>> = daoDebug.observeLogs()

    companion object {

        private const val LOG_BUFFER_COUNT = 100
        private const val LOG_BUFFER_TIME_MILLIS: Long = 100000
    }
}
