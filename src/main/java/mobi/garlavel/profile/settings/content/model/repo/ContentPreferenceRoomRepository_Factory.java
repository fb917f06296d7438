/*
 * Supplies ContentPreferenceRoomRepository objects to Dagger. get() resolves a ContentDao and a
 * ContentPreferenceItemMapper from the two held providers and passes both to newInstance(), which
 * calls the constructor. create() builds the factory from the same two providers.
 */
package mobi.garlavel.profile.settings.content.model.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ContentDao;

public final class ContentPreferenceRoomRepository_Factory implements Factory<ContentPreferenceRoomRepository> {
  public final Provider<ContentDao> daoProvider;

  public final Provider<ContentPreferenceItemMapper> mapperProvider;

  public ContentPreferenceRoomRepository_Factory(Provider<ContentDao> daoProvider,
      Provider<ContentPreferenceItemMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContentPreferenceRoomRepository get() {
    // The DAO provider is called before the mapper provider, once each per get(), and a new
    // repository is built each time.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static ContentPreferenceRoomRepository_Factory create(Provider<ContentDao> daoProvider,
      Provider<ContentPreferenceItemMapper> mapperProvider) {
    return new ContentPreferenceRoomRepository_Factory(daoProvider, mapperProvider);
  }

  public static ContentPreferenceRoomRepository newInstance(ContentDao dao,
      ContentPreferenceItemMapper mapper) {
    return new ContentPreferenceRoomRepository(dao, mapper);
  }
}
