/*
 * Builds ExternalSourceViewModel objects from an ExternalSourceRepository.
 */
package mobi.garlavel.studio.export.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalSourceViewModel_Factory implements Factory<ExternalSourceViewModel> {
  public final Provider<ExternalSourceRepository> repositoryProvider;

  public ExternalSourceViewModel_Factory(Provider<ExternalSourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalSourceViewModel get() {
    // The repository provider is queried on every call, so each view model gets whatever instance
    // that provider yields then.
    return newInstance(repositoryProvider.get());
  }

  public static ExternalSourceViewModel_Factory create(
      Provider<ExternalSourceRepository> repositoryProvider) {
    return new ExternalSourceViewModel_Factory(repositoryProvider);
  }

  public static ExternalSourceViewModel newInstance(ExternalSourceRepository repository) {
    return new ExternalSourceViewModel(repository);
  }
}
