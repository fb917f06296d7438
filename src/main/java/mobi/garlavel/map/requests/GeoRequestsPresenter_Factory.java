/*
 * Builds GeoRequestsPresenter objects from a GeoDataRepository and an AvatarUrlProvider. get()
 * fetches one of each from the stored providers and passes them to newInstance, which always calls
 * the constructor, so every get() returns a new presenter.
 */
package mobi.garlavel.map.requests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoRequestsPresenter_Factory implements Factory<GeoRequestsPresenter> {
  private final Provider<GeoDataRepository> repositoryProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public GeoRequestsPresenter_Factory(Provider<GeoDataRepository> repositoryProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public GeoRequestsPresenter get() {
    // Arguments are evaluated left to right, so the repository is fetched before the avatar URL
    // provider.
    return newInstance(repositoryProvider.get(), avatarUrlProvider.get());
  }

  public static GeoRequestsPresenter_Factory create(
      Provider<GeoDataRepository> repositoryProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new GeoRequestsPresenter_Factory(repositoryProvider, avatarUrlProvider);
  }

  /**
   * Static, so both dependencies can be passed in directly, without providers or a factory
   * instance.
   */
  public static GeoRequestsPresenter newInstance(GeoDataRepository repository,
      AvatarUrlProvider avatarUrlProvider) {
    return new GeoRequestsPresenter(repository, avatarUrlProvider);
  }
}
