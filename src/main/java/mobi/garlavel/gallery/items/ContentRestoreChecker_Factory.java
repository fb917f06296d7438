/*
 * Dagger factory for ContentRestoreChecker: get fetches a PrefetchConfig from its provider and
 * constructs a new checker on every call, since this class holds no cached instance; the
 * GalleryScope in ScopeMetadata only records the scope.
 */
package mobi.garlavel.gallery.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentRestoreChecker_Factory implements Factory<ContentRestoreChecker> {
  private final Provider<PrefetchConfig> configProvider;

  public ContentRestoreChecker_Factory(Provider<PrefetchConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ContentRestoreChecker get() {
    return newInstance(configProvider.get());
  }

  public static ContentRestoreChecker_Factory create(Provider<PrefetchConfig> configProvider) {
    return new ContentRestoreChecker_Factory(configProvider);
  }

  // Lets callers construct a checker from an existing config without any provider.
  public static ContentRestoreChecker newInstance(PrefetchConfig config) {
    return new ContentRestoreChecker(config);
  }
}
