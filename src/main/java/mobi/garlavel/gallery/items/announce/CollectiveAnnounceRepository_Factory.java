/*
 * Dagger factory for CollectiveAnnounceRepository: get takes a FeedCacheOrmRepository from its
 * provider and constructs a new repository on each call. The FragmentScope recorded in
 * ScopeMetadata is not enforced here; one instance per fragment depends on the component caching
 * this factory's output.
 */
package mobi.garlavel.gallery.items.announce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectiveAnnounceRepository_Factory implements Factory<CollectiveAnnounceRepository> {
  private final Provider<FeedCacheOrmRepository> repositoryProvider;

  public CollectiveAnnounceRepository_Factory(
      Provider<FeedCacheOrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectiveAnnounceRepository get() {
    return newInstance(repositoryProvider.get());
  }

  public static CollectiveAnnounceRepository_Factory create(
      Provider<FeedCacheOrmRepository> repositoryProvider) {
    return new CollectiveAnnounceRepository_Factory(repositoryProvider);
  }

  // Builds a repository from an existing FeedCacheOrmRepository without a provider.
  public static CollectiveAnnounceRepository newInstance(FeedCacheOrmRepository repository) {
    return new CollectiveAnnounceRepository(repository);
  }
}
