/*
 * Blocking read, insert, single delete and full clear of RecentTagEntity rows.
 */
package app.cache5

import mobi.garlavel.orm.model.RecentTagEntity

public interface RecentTagDao {
  public fun getAll(): List<RecentTagEntity>

  public fun insert(recentTagEntity: RecentTagEntity): Unit

  public fun delete(recentTagEntity: RecentTagEntity): Unit

  public fun clear(): Unit
}
