/*
 * Dagger factory for UserSubscribesManager, which receives a SubscriberRepository, a
 * RequestErrorConsumer, an AuthSessionManager and a ProfileUpdateHelper. Each get() asks all four
 * providers once, left to right, and passes the results to the constructor through newInstance.
 * The static create() wraps a set of providers into a new factory.
 */
package mobi.garlavel.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The activity scope is only recorded here. Caching one manager per activity is up to the
 * component holding this factory, while get() always constructs a new one.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSubscribesManager_Factory implements Factory<UserSubscribesManager> {
  // Supplies the repository built by SubscriberRepository_Factory, whose binding is recorded as
  // Singleton, so a new manager for each activity may still share one repository.
  private final Provider<SubscriberRepository> repositoryProvider;

  private final Provider<RequestErrorConsumer> consumerProvider;

  private final Provider<AuthSessionManager> managerProvider;

  private final Provider<ProfileUpdateHelper> helperProvider;

  public UserSubscribesManager_Factory(Provider<SubscriberRepository> repositoryProvider,
      Provider<RequestErrorConsumer> consumerProvider, Provider<AuthSessionManager> managerProvider,
      Provider<ProfileUpdateHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.consumerProvider = consumerProvider;
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserSubscribesManager get() {
    return newInstance(repositoryProvider.get(), consumerProvider.get(), managerProvider.get(), helperProvider.get());
  }

  public static UserSubscribesManager_Factory create(
      Provider<SubscriberRepository> repositoryProvider,
      Provider<RequestErrorConsumer> consumerProvider,
      Provider<AuthSessionManager> managerProvider, Provider<ProfileUpdateHelper> helperProvider) {
    return new UserSubscribesManager_Factory(repositoryProvider, consumerProvider, managerProvider, helperProvider);
  }

  public static UserSubscribesManager newInstance(SubscriberRepository repository,
      RequestErrorConsumer consumer, AuthSessionManager manager, ProfileUpdateHelper helper) {
    return new UserSubscribesManager(repository, consumer, manager, helper);
  }
}
