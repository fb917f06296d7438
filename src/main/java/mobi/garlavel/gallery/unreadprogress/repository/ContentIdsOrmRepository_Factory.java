/*
 * Supplies ContentIdsOrmRepository instances for Dagger. get() pulls a ContentDao from the held
 * provider and passes it to newInstance, so every call asks the provider again and constructs a
 * new repository. create only wraps a provider, while newInstance is the direct path when a
 * ContentDao is already at hand.
 */
package mobi.garlavel.gallery.unreadprogress.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ContentDao;

public final class ContentIdsOrmRepository_Factory implements Factory<ContentIdsOrmRepository> {
  public final Provider<ContentDao> contentDaoProvider;

  public ContentIdsOrmRepository_Factory(Provider<ContentDao> contentDaoProvider) {
    this.contentDaoProvider = contentDaoProvider;
  }

  @Override
  public ContentIdsOrmRepository get() {
    return newInstance(contentDaoProvider.get());
  }

  public static ContentIdsOrmRepository_Factory create(Provider<ContentDao> contentDaoProvider) {
    return new ContentIdsOrmRepository_Factory(contentDaoProvider);
  }

  public static ContentIdsOrmRepository newInstance(ContentDao contentDao) {
    return new ContentIdsOrmRepository(contentDao);
  }
}
