package mobi.garlavel.jobs.work

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.work.Data
import androidx.work.WorkerParameters
import mobi.garlavel.cache.MediaCacheManager
import mobi.garlavel.util.workmanager.BaseWork

class MediaCacheClearWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {
    lateinit var mMediaCacheManager: MediaCacheManager

    @WorkerThread
    override fun createResult(params: Data): Result {
        // Success is reported whenever clear returns; exceptions it throws are not caught
        // here.
        mMediaCacheManager.clear()
        return Result.success()
    }

    companion object
}
