/*
 * Loads and saves crash log info through the DAO, converting between the domain object and the
 * Room entity with the injected mapper.
 */
package mobi.garlavel.data.orm.realm.analytics.logs

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper

@Singleton
class CrashLogsInfoOrmRepository @Inject constructor(
    private val mapper: CrashLogsInfoMapper,
    private val dao: CrashLogsInfoDao
) {

    fun fetch(): CrashLogsInfo? {
        return mapper.map(dao.getCrashInfo())
    }

    fun save(data: CrashLogsInfo?) {
        val dataEntity = mapper.mapBack(data)
        // No write happens when the mapper returns no entity, so the stored row is left as it was.
        if (dataEntity != null) {
            dao.insert(dataEntity)
        }
    }
}
