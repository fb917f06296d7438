/*
 * Builds SettingsStoreFactory objects from thirteen injected providers. The constructor and create
 * only keep the providers, and nothing is resolved until get() is called. get() asks each provider
 * for its value and passes the results, in a fixed order, to newInstance, which calls the
 * SettingsStoreFactory constructor. newInstance can also be called directly with values already at
 * hand, skipping the providers.
 */
package mobi.garlavel.profile.settings.mvi.domain.store;

import co.milavia.auth.social.token.SocialTokenProvider;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider;
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.rest.content.User;

/**
 * The scope name is recorded as metadata only. get() keeps no instance, so each call on this
 * factory builds a new SettingsStoreFactory unless the caller caches the result.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsStoreFactory_Factory implements Factory<SettingsStoreFactory> {
  // Each field holds a provider for one constructor argument of SettingsStoreFactory. The fields
  // are final and set once, so the set of dependencies cannot change after construction.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<User> userProvider;

  private final Provider<OwnProfileRepository2> ownProfileRepositoryProvider;

  // Despite its name, this field is a Provider wrapping a SocialTokenProvider, so get() on it
  // yields the SocialTokenProvider that is passed into the store factory. The same applies to
  // socialNetworksProvider, coroutinesDispatchersProvider, authenticatorsProvider and
  // postProcessorsProvider.
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<SocialNetworksProvider> socialNetworksProvider;

  private final Provider<ChatDataCleaner> chatDataCleanerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<AuthenticatorsProvider> authenticatorsProvider;

  private final Provider<PostProcessorsProvider> postProcessorsProvider;

  // Stores the providers without calling get() on any of them, so building this factory creates no
  // dependency. A null provider would only fail later, when get() dereferences it.
  public SettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<User> userProvider, Provider<OwnProfileRepository2> ownProfileRepositoryProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<SocialNetworksProvider> socialNetworksProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AuthenticatorsProvider> authenticatorsProvider,
      Provider<PostProcessorsProvider> postProcessorsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.userProvider = userProvider;
    this.ownProfileRepositoryProvider = ownProfileRepositoryProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.socialNetworksProvider = socialNetworksProvider;
    this.chatDataCleanerProvider = chatDataCleanerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.authenticatorsProvider = authenticatorsProvider;
    this.postProcessorsProvider = postProcessorsProvider;
  }

  @Override
  public SettingsStoreFactory get() {
    // Resolves the providers left to right, with one get() each per call. If one of them throws,
    // the providers after it are not asked and no SettingsStoreFactory is built. The argument
    // order here must stay in step with the parameter order of newInstance.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get(), userProvider.get(), ownProfileRepositoryProvider.get(), socialTokenProvider.get(), socialNetworksProvider.get(), chatDataCleanerProvider.get(), regionManagerProvider.get(), privacyControllerProvider.get(), coroutinesDispatchersProvider.get(), authenticatorsProvider.get(), postProcessorsProvider.get());
  }

  // Static entry point equivalent to the constructor. The providers are passed through unchanged
  // and in the same order.
  public static SettingsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<User> userProvider, Provider<OwnProfileRepository2> ownProfileRepositoryProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<SocialNetworksProvider> socialNetworksProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AuthenticatorsProvider> authenticatorsProvider,
      Provider<PostProcessorsProvider> postProcessorsProvider) {
    return new SettingsStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, userProvider, ownProfileRepositoryProvider, socialTokenProvider, socialNetworksProvider, chatDataCleanerProvider, regionManagerProvider, privacyControllerProvider, coroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider);
  }

  // Builds a SettingsStoreFactory from already resolved values, with no provider involved. get()
  // funnels through here, so any change to the SettingsStoreFactory constructor signature must be
  // mirrored in this method and in get().
  public static SettingsStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper, User user,
      OwnProfileRepository2 ownProfileRepository, SocialTokenProvider socialTokenProvider,
      SocialNetworksProvider socialNetworksProvider, ChatDataCleaner chatDataCleaner,
      RegionManager regionManager, PrivacyController privacyController,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      AuthenticatorsProvider authenticatorsProvider, PostProcessorsProvider postProcessorsProvider) {
    return new SettingsStoreFactory(storeFactory, instanceKeeper, stateKeeper, user, ownProfileRepository, socialTokenProvider, socialNetworksProvider, chatDataCleaner, regionManager, privacyController, coroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider);
  }
}
