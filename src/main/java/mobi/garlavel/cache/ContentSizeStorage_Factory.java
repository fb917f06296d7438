/*
 * Produces ContentSizeStorage objects backed by a ContentDao from the held provider. get() fetches
 * the DAO and delegates to newInstance, and create wraps a provider.
 */
package mobi.garlavel.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ContentDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentSizeStorage_Factory implements Factory<ContentSizeStorage> {
  private final Provider<ContentDao> daoProvider;

  public ContentSizeStorage_Factory(Provider<ContentDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ContentSizeStorage get() {
    // Builds a new storage on every call; this class does not apply the Singleton scope named in
    // its metadata.
    return newInstance(daoProvider.get());
  }

  public static ContentSizeStorage_Factory create(Provider<ContentDao> daoProvider) {
    return new ContentSizeStorage_Factory(daoProvider);
  }

  public static ContentSizeStorage newInstance(ContentDao dao) {
    return new ContentSizeStorage(dao);
  }
}
