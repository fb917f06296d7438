/*
 * Background work that deletes the realm_cache and .realm.temp entries at the top of the app's
 * files directory, then records in prefs that the cache was cleared. It fails only if the files
 * directory cannot be listed. The injected prefs field must be set before createResult runs.
 */
package mobi.garlavel.jobs.work

import android.content.Context

import androidx.work.Data
import androidx.work.WorkerParameters

import java.io.File

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.util.workmanager.BaseWork

class RealmCacheClearingWork(
    private val context: Context,
    workerParams: WorkerParameters
) : BaseWork(context, workerParams) {

    private companion object {
        const val TAG = "mobi.garlavel.jobs.work.RealmCacheClearingWork"
        const val REALM_CACHE_FOLDER_NAME = "realm_cache"
        const val REALM_TEMP_FOLDER_NAME = ".realm.temp"
    }
    @Inject
    lateinit var prefs: Prefs

    /**
     * Children are deleted first, since a directory that is not empty cannot be deleted. If
     * listing fails, the directory itself is left in place. Failed deletions are ignored.
     */
    private fun deleteRecursively(baseFile: File) {
        if (baseFile.isDirectory) {
            val files = baseFile.listFiles()
                ?: return
            for (file in files) {
                deleteRecursively(file)
            }
        }
        baseFile.delete()
    }

    override fun createResult(params: Data): Result {
        // A null listing returns failure without writing the prefs flag.
        val baseFiles = context.filesDir.listFiles()
            ?: return Result.failure()
        for (baseFile in baseFiles) {
            val fileName = baseFile.name
            // Only top-level entries with exactly these names are deleted; everything else is
            // kept.
            if (REALM_CACHE_FOLDER_NAME != fileName && REALM_TEMP_FOLDER_NAME != fileName) {
                continue
            }

            deleteRecursively(baseFile)
        }
        // Written even when no matching folder existed or some deletions failed.
        prefs.putBoolean("mobi.garlavel.app.Prefs.REALM_CACHE_WAS_CLEARED", true)
        return Result.success()
    }
}
