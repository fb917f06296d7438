/*
 * Builds ContentSavingRepository around a GarlaVelContentRepository. The repository provider is
 * stored at construction and only resolved inside get(), so the factory can exist before that
 * binding is ever asked for.
 */
package mobi.garlavel.social.share.video.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentSavingRepository_Factory implements Factory<ContentSavingRepository> {
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  public ContentSavingRepository_Factory(
      Provider<GarlaVelContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ContentSavingRepository get() {
    // Returns a fresh ContentSavingRepository per call; whether they share one
    // GarlaVelContentRepository depends on how that provider is scoped.
    return newInstance(contentRepositoryProvider.get());
  }

  public static ContentSavingRepository_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider) {
    return new ContentSavingRepository_Factory(contentRepositoryProvider);
  }

  public static ContentSavingRepository newInstance(GarlaVelContentRepository contentRepository) {
    return new ContentSavingRepository(contentRepository);
  }
}
