package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import gallery.unread.ReadsCache
import gallery.unread.UnsentIdsCache
import gallery.unread.ContentIdWithFrom
import app.brabevo.BrabeVoSender

class UnreadContentWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    companion object

    @Inject
    lateinit var unsentIdsStorage: UnsentIdsCache
    @Inject
    lateinit var contentIdsSender: BrabeVoSender
    @Inject
    lateinit var contentIdsStorage: ReadsCache

    override fun createResult(params: Data): Result {
        return try {
            // Copies the stored ids into the unsent cache first so the loop below picks them up.
            unsentIdsStorage.addIds(contentIdsStorage.getIds())
            // Keep sending until nothing is left or a round sends no ids
            while (unsentIdsStorage.getIds().isNotEmpty()) {
                val ids = contentIdsSender.observeSendingIds()
                    .doOnNext(::onContentIdsLoaded)
                    .blockingFirst()
                // An empty round leaves the cache unchanged, so looping again would never end.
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
            unsentIdsStorage.removeIds(contentIdsLoaded)
        }
    }
}
