/*
 * Builds AnonUserPresenter objects. get() takes a GeoDataRepository from the stored provider and
 * passes it to newInstance, which always calls the constructor, so every get() yields a separate
 * presenter.
 */
package mobi.garlavel.map.panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnonUserPresenter_Factory implements Factory<AnonUserPresenter> {
  private final Provider<GeoDataRepository> repositoryProvider;

  public AnonUserPresenter_Factory(Provider<GeoDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnonUserPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnonUserPresenter_Factory create(
      Provider<GeoDataRepository> repositoryProvider) {
    return new AnonUserPresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so a presenter can be built from a repository that is already at hand, without a
   * factory or provider.
   */
  public static AnonUserPresenter newInstance(GeoDataRepository repository) {
    return new AnonUserPresenter(repository);
  }
}
