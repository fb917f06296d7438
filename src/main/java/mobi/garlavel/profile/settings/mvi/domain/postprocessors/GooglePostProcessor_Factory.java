/*
 * Builds a GooglePostProcessor from a SecretKeeper and an OwnProfileRepository2; unlike the other
 * processor factories it holds two providers, both resolved on each get() and passed to
 * newInstance.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.secretKeeper.SecretKeeper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePostProcessor_Factory implements Factory<GooglePostProcessor> {
  /**
   * Both providers are stored unchanged and read only inside get().
   */
  private final Provider<SecretKeeper> secretKeeperProvider;

  private final Provider<OwnProfileRepository2> repositoryProvider;

  public GooglePostProcessor_Factory(Provider<SecretKeeper> secretKeeperProvider,
      Provider<OwnProfileRepository2> repositoryProvider) {
    this.secretKeeperProvider = secretKeeperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePostProcessor get() {
    // The secret keeper is fetched first, then the repository, matching the constructor's
    // parameter order; the two types differ, so swapping them here would not compile.
    return newInstance(secretKeeperProvider.get(), repositoryProvider.get());
  }

  public static GooglePostProcessor_Factory create(Provider<SecretKeeper> secretKeeperProvider,
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new GooglePostProcessor_Factory(secretKeeperProvider, repositoryProvider);
  }

  public static GooglePostProcessor newInstance(SecretKeeper secretKeeper,
      OwnProfileRepository2 repository) {
    return new GooglePostProcessor(secretKeeper, repository);
  }
}
