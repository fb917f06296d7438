/*
 * Background work that starts the intent built by Navigator.resetToSplash from the application
 * context, then reports success.
 */
package mobi.garlavel.debugpanel

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import mobi.garlavel.app.Navigator
import mobi.garlavel.util.workmanager.BaseWork

class RestartAppWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    override fun createResult(params: Data): Result {
        applicationContext.startActivity(Navigator.resetToSplash(applicationContext))
        return Result.success()
    }
}
