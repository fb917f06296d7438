/*
 * Builds a VkPostProcessor from an OwnProfileRepository2; get() reads the repository provider and
 * passes the result to newInstance, which calls the constructor.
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
public final class VkPostProcessor_Factory implements Factory<VkPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public VkPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VkPostProcessor get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called, so creating the factory
   * does not touch the repository.
   */
  public static VkPostProcessor_Factory create(Provider<OwnProfileRepository2> repositoryProvider) {
    return new VkPostProcessor_Factory(repositoryProvider);
  }

  public static VkPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new VkPostProcessor(repository);
  }
}
