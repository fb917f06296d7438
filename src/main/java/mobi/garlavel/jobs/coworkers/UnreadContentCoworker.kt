/*
 * Background job that sends a comma-separated list of content ids to the reads endpoint and, after
 * a successful response, deletes those ids from local storage. The network call is blocked on, so
 * the returned result reflects its outcome: I/O errors ask for a retry and other errors fail.
 */
package mobi.garlavel.jobs.coworkers

import androidx.annotation.WorkerThread

import co.`milavia`.bricks.Assert

import java.io.IOException

import javax.inject.Inject

import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

import retrofit2.Response

class UnreadContentCoworker @Inject constructor(
    private val contentIdsStorage: ContentIdsStorage,
    private val logsFacade: LogsFacade
) : Coworker {

    @WorkerThread
    fun doWork(data: String?): CoworkResult {
        // Missing input is treated as a programming error, so it asserts and fails without a
        // retry.
        if (data.isNullOrEmpty()) {
            Assert.fail("CONTENT_IDS is not provided")
            return CoworkResult.Failure
        }
        var result: CoworkResult = CoworkResult.Success
        GarlaVelRestRequestRx.Reads.putReadsRx(data)
            .blockingSubscribe(
                { response: Response<Void>? ->
                    if (response != null && response.isSuccessful) {
                        // Ids are removed only after a successful response, so any that were not
                        // sent stay stored for a later run.
                        contentIdsStorage.removeAll(data.split(","))
                    }
                    result = CoworkResult.Success
                },
                { throwable: Throwable ->
                    logsFacade.trackFailedToSendContentIdsLogEvent(throwable.toString())
                    result = if (throwable is IOException) CoworkResult.Retry else CoworkResult.Failure
                })
        return result
    }
}
