/*
 * Realm wrapper that holds a single CoversList as the content of the feed.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

  @SuppressWarnings("PMD")
  public class CoversFeed extends RealmObject {
    public CoversList content;

    public CoversFeed() {
    }
  }
