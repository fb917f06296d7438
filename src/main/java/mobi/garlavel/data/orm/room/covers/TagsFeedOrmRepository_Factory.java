/*
 * Dagger factory for TagsFeedOrmRepository that passes one TagFeedDao from its provider into the
 * repository constructor on every get().
 */
package mobi.garlavel.data.orm.room.covers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.TagFeedDao;

/**
 * No scope is recorded, so the binding is unscoped and each injection gets a new repository from
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsFeedOrmRepository_Factory implements Factory<TagsFeedOrmRepository> {
  private final Provider<TagFeedDao> daoProvider;

  public TagsFeedOrmRepository_Factory(Provider<TagFeedDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TagsFeedOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static TagsFeedOrmRepository_Factory create(Provider<TagFeedDao> daoProvider) {
    return new TagsFeedOrmRepository_Factory(daoProvider);
  }

  // Can be called directly with a DAO when no provider is involved.
  public static TagsFeedOrmRepository newInstance(TagFeedDao dao) {
    return new TagsFeedOrmRepository(dao);
  }
}
