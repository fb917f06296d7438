/*
 * Creates NewAnonUserPresenter instances. get() pulls a GeoDataRepository from the stored provider
 * and hands it to newInstance, which always calls the constructor, so no presenter is shared
 * between get() calls.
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
public final class NewAnonUserPresenter_Factory implements Factory<NewAnonUserPresenter> {
  private final Provider<GeoDataRepository> repositoryProvider;

  public NewAnonUserPresenter_Factory(Provider<GeoDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewAnonUserPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewAnonUserPresenter_Factory create(
      Provider<GeoDataRepository> repositoryProvider) {
    return new NewAnonUserPresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the presenter without a factory.
   */
  public static NewAnonUserPresenter newInstance(GeoDataRepository repository) {
    return new NewAnonUserPresenter(repository);
  }
}
