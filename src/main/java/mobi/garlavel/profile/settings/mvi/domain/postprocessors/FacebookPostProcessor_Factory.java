/*
 * Builds a FacebookPostProcessor from an OwnProfileRepository2, with get() resolving the
 * repository through its provider and newInstance doing the construction.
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
public final class FacebookPostProcessor_Factory implements Factory<FacebookPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public FacebookPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FacebookPostProcessor get() {
    // The provider is read at call time rather than in the constructor, so wiring up the factory
    // does not yet obtain a repository; each get() returns a new processor.
    return newInstance(repositoryProvider.get());
  }

  public static FacebookPostProcessor_Factory create(Provider<OwnProfileRepository2> repositoryProvider) {
    return new FacebookPostProcessor_Factory(repositoryProvider);
  }

  public static FacebookPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new FacebookPostProcessor(repository);
  }
}
