package mobi.garlavel.jobs.work

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.work.Data
import androidx.work.WorkerParameters
import media.MediaCacheManager
import mobi.garlavel.util.workmanager.BaseWork

class MediaCacheClearWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {
    lateinit var mMediaCacheManager: MediaCacheManager

    @WorkerThread
    override fun doWork(params: Data): Result {
        // Success is reported whenever clearCache returns; exceptions it throws are not caught
        // here.
        mMediaCacheManager.clearCache()
        return Result.success()
    }

    companion object
}
