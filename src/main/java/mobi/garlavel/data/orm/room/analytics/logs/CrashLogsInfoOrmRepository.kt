/*
 * Converts between the CrashLogsInfo model and its stored entity with the mapper, and reads or
 * writes the entity through the binder. fetch reports an IllegalStateException or SQLException
 * through SoftAssert and returns null, the same result a caller sees when there is nothing stored.
 * Exceptions of any other type propagate.
 */
package mobi.garlavel.data.orm.room.analytics.logs

import android.database.SQLException
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton
import data.storage.info.CrashLogsInfoBinder
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper

@Singleton
class CrashLogsInfoOrmRepository @Inject constructor(
    private val mapper: CrashLogsInfoMapper,
    private val crashLogsInfoDao: CrashLogsInfoBinder
) {

    fun fetch(): CrashLogsInfo? {
        return try {
            mapper.map(crashLogsInfoDao.getCrashLogsInfo())
        } catch (e: IllegalStateException) {
            SoftAssert.fail(e)
            null
        } catch (e: SQLException) {
            SoftAssert.fail(e)
            null
        }
    }

    @WorkerThread
    fun save(data: CrashLogsInfo?) {
        // Nothing is written when mapBack returns null, for example for a null data argument.
        mapper.mapBack(data)?.let { entity ->
            crashLogsInfoDao.bind(entity)
        }
    }
}
