/*
 * Builds a TwitterPostProcessor from an OwnProfileRepository2, resolving the repository through
 * its provider inside get() and constructing it through newInstance.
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
public final class TwitterPostProcessor_Factory implements Factory<TwitterPostProcessor> {
  /**
   * Held as a provider rather than a repository, so the repository is obtained only when get()
   * runs.
   */
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public TwitterPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwitterPostProcessor get() {
    // The scope metadata is empty and no result is stored, so every call constructs a separate
    // TwitterPostProcessor.
    return newInstance(repositoryProvider.get());
  }

  public static TwitterPostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new TwitterPostProcessor_Factory(repositoryProvider);
  }

  public static TwitterPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new TwitterPostProcessor(repository);
  }
}
