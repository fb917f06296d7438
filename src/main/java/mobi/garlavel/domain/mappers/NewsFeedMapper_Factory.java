/*
 * Supplies NewsFeedMapper instances built around a NewsEntityMapper. get() asks mapperProvider for
 * an entity mapper and passes it to newInstance, which calls the constructor.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsFeedMapper_Factory implements Factory<NewsFeedMapper> {
  private final Provider<NewsEntityMapper> mapperProvider;

  public NewsFeedMapper_Factory(Provider<NewsEntityMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewsFeedMapper get() {
    // Whether the entity mapper is shared or new depends on the provider passed to create(); each
    // call here builds a new NewsFeedMapper.
    return newInstance(mapperProvider.get());
  }

  public static NewsFeedMapper_Factory create(Provider<NewsEntityMapper> mapperProvider) {
    return new NewsFeedMapper_Factory(mapperProvider);
  }

  public static NewsFeedMapper newInstance(NewsEntityMapper mapper) {
    return new NewsFeedMapper(mapper);
  }
}
