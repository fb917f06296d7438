/*
 * Blocking insert, full clear and full read of FeedFeaturedModel rows.
 */
package app.cache5

import mobi.garlavel.orm.model.FeedFeaturedModel

public interface FeedFeaturedDao {
  public fun insert(feedFeaturedModels: List<FeedFeaturedModel>): Unit

  public fun clear(): Unit

  public fun getAll(): List<FeedFeaturedModel>
}
