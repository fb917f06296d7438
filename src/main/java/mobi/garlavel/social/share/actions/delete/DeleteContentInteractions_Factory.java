/*
 * Supplies DeleteContentInteractions objects backed by the content repository, which get() fetches
 * from its provider and passes to newInstance on every call.
 */
package mobi.garlavel.social.share.actions.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteContentInteractions_Factory implements Factory<DeleteContentInteractions> {
  /**
   * The provider is stored instead of the repository, so the repository is requested only when an
   * interactions object is actually built, and requested again for each later build.
   */
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  public DeleteContentInteractions_Factory(
      Provider<GarlaVelContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DeleteContentInteractions get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static DeleteContentInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider) {
    return new DeleteContentInteractions_Factory(contentRepositoryProvider);
  }

  public static DeleteContentInteractions newInstance(
      GarlaVelContentRepository contentRepository) {
    return new DeleteContentInteractions(contentRepository);
  }
}
