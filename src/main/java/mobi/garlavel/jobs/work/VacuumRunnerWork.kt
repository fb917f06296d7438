/*
 * Compacts four Room databases one after another by running VACUUM on each through its writable
 * SQLite connection. It reports success unless one of the calls throws.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.WorkerParameters
import app.database.DatabasesProvider
import mobi.garlavel.util.workmanager.BaseWork

class VacuumRunnerWork(private val context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    override fun createResult(params: Data): Result {
        // The order is fixed. An exception from any database stops the run, and the databases
        // after it are left unvacuumed.
        vacuumDatabase(DatabasesProvider.getSearchDatabase(context))
        vacuumDatabase(DatabasesProvider.getSessionDatabase1(context))
        vacuumDatabase(DatabasesProvider.getSessionDatabase2(context))
        vacuumDatabase(DatabasesProvider.getSessionDatabase3(context))

        return Result.success()
    }

    private fun vacuumDatabase(database: RoomDatabase) {
        // Asking for the writable database opens the connection if Room had not opened it yet.
        val db = database.openHelper.writableDatabase
        // VACUUM cannot run inside an open transaction
        if (!db.inTransaction()) {
            db.execSQL("VACUUM")
        }
    }

    companion object
}
