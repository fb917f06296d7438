/*
 * Finds a RepliesFeedEntity by id and saves one through a Completable.
 */
package app.cache5

import app.news.RepliesFeedEntity
import io.reactivex.Completable

public interface RepliesFeedDao {
  public fun findById(id: String): RepliesFeedEntity?

  public fun saveAsync(data: RepliesFeedEntity): Completable
}
