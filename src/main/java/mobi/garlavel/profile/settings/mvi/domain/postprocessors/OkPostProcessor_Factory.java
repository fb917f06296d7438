/*
 * Builds an OkPostProcessor from an OwnProfileRepository2: create() wraps the repository provider,
 * get() resolves it and newInstance constructs the processor.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkPostProcessor_Factory implements Factory<OkPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public OkPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OkPostProcessor get() {
    return newInstance(repositoryProvider.get());
  }

  public static OkPostProcessor_Factory create(Provider<OwnProfileRepository2> repositoryProvider) {
    return new OkPostProcessor_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository; get()
   * delegates here, so both paths construct the processor the same way.
   */
  public static OkPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new OkPostProcessor(repository);
  }
}
