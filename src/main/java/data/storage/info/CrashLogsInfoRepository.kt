/*
 * Converts between analytics CrashLogsInfo and stored entities through the mapper, reading and
 * writing through a CrashLogsInfoBinder.
 */
package data.storage.info

import android.database.SQLException
import app.assertion.SoftAssert
import data.mapper.CrashLogsInfoMapper
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo

class CrashLogsInfoRepository(
    private val mapper: CrashLogsInfoMapper,
    private val crashLogsInfoDao: CrashLogsInfoBinder
) {

    val crashLogsInfo: CrashLogsInfo?
        get() {
            var data: CrashLogsInfo? = null
            // IllegalStateException and SQLException from the read or the conversion go to
            // SoftAssert and leave the result null; other exceptions propagate.
            try {
                data = mapper.convert(crashLogsInfoDao.getCrashLogsInfo())
            } catch (e: IllegalStateException) {
                SoftAssert.fail(e)
            } catch (e: SQLException) {
                SoftAssert.fail(e)
            }
            return data
        }

    fun saveCrashLogsInfo(data: CrashLogsInfo?) {
        val crashLogsInfoData = mapper.reverse(data)
        // When the mapper yields null, nothing is written.
        if (crashLogsInfoData != null) {
            crashLogsInfoDao.bind(crashLogsInfoData)
        }
    }
}
