/*
 * Copies all stored content ids into the unsent store, then sends them in rounds. Each round
 * removes the ids it sent from the unsent store, and the loop ends when the store is empty or a
 * round returns nothing. Any exception becomes a failed result, and this code does not clear the
 * unsent store in that case.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdWithFrom
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender

class UnreadContentWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    companion object

    @Inject
    lateinit var unsentIdsStorage: UnsentIdsStorage
    @Inject
    lateinit var contentIdsSender: ContentIdsSender
    @Inject
    lateinit var contentIdsStorage: ContentIdsStorage

    override fun createResult(params: Data): Result {
        return try {
            unsentIdsStorage.put(contentIdsStorage.allData)
            // Keep sending until nothing is left or a round sends no ids
            while (unsentIdsStorage.all.isNotEmpty()) {
                // blockingFirst waits for the first emission. doOnNext has already removed those
                // ids by then, so the next loop check sees the smaller set.
                val ids = contentIdsSender.sendIds()
                    .doOnNext(::onContentIdsLoaded)
                    .blockingFirst()
                // An empty round ends the loop, so ids the sender never reports as sent cannot
                // make the loop spin forever. They stay in the unsent store.
                if (ids.isEmpty()) {
                    break
                }
            }

            Result.success()
        } catch (exc: Exception) {
            Result.failure()
        }
    }

    private fun onContentIdsLoaded(contentIdsLoaded: List<ContentIdWithFrom>) {
        if (contentIdsLoaded.isNotEmpty()) {
            unsentIdsStorage.remove(contentIdsLoaded)
        }
    }
}
