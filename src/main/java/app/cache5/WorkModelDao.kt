/*
 * Declares storage for WorkModel rows: batch insert, reads ordered by id, and deletion by ids or
 * timestamp.
 */
package app.cache5

import mobi.garlavel.jobs.WorkModel

abstract class WorkModelDao {

    abstract fun insertAll(data: List<WorkModel>)

    abstract fun getOldest(limit: Long): List<WorkModel>

    abstract fun deleteByIds(ids: List<Long>)

    abstract fun deleteOlderThan(time: Long)
}
