/*
 * Builds OnboardingUserDataManager instances for Dagger's object graph from two providers, one for
 * OnboardingUserDataStorage and one for UserDataRepository. get() pulls a value from each provider
 * on every call and hands both to newInstance, so nothing is cached here; any reuse depends on
 * what the supplied providers return.
 */
package mobi.garlavel.onboarding.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.data.UserDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingUserDataManager_Factory implements Factory<OnboardingUserDataManager> {
  private final Provider<OnboardingUserDataStorage> storageProvider;

  private final Provider<UserDataRepository> repositoryProvider;

  public OnboardingUserDataManager_Factory(
      Provider<OnboardingUserDataStorage> storageProvider,
      Provider<UserDataRepository> repositoryProvider) {
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingUserDataManager get() {
    // Storage is resolved before the repository, so if both providers have side effects, they run
    // in that order.
    return newInstance(storageProvider.get(), repositoryProvider.get());
  }

  public static OnboardingUserDataManager_Factory create(
      javax.inject.Provider<OnboardingUserDataStorage> storageProvider,
      javax.inject.Provider<UserDataRepository> repositoryProvider) {
    return new OnboardingUserDataManager_Factory(storageProvider, repositoryProvider);
  }

  /**
   * Lets a component construct the manager directly from already-resolved dependencies, with no
   * providers involved.
   */
  public static OnboardingUserDataManager newInstance(OnboardingUserDataStorage storage,
      UserDataRepository repository) {
    return new OnboardingUserDataManager(storage, repository);
  }
}
