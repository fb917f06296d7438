/*
 * Builds the object graph for the profile settings screen and injects it into
 * ProfileSettingsFragment2. A caller gets a Factory and passes the outer SettingsDependencies plus
 * the per-screen User, InstanceKeeper, StateKeeper and screen source string. The component
 * constructor wires every provider once, in initialize. Outer services are reached through small
 * Provider classes that call SettingsDependencies on each get and reject a null result. Providers
 * wrapped in DoubleCheck give one shared instance per component: the repository, the authenticator
 * and post-processor registries, the store factory and the controller. The unwrapped providers
 * build a new object on every call.
 */
package mobi.garlavel.profile.settings.mvi.di;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics;
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics_Factory;
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory_Factory;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl_Factory;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2_MembersInjector;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer_Factory;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * Cannot be instantiated; factory() is the only entry point.
 */
@DaggerGenerated
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * Returns a new Factory on each call. The factory holds no state, so any instance can create any
   * number of independent components.
   */
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless. Each create call yields a component with its own memoized instances, so two
   * components never share a controller or repository.
   */
  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(SettingsDependencies settingsDependencies, User user,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String screenSource) {
      // Only the three arguments that must exist are checked. The user and screenSource may be
      // null and are wrapped with createNullable in initialize. A null settingsDependencies fails
      // here with NullPointerException, not later when some provider first calls it.
      Preconditions.checkNotNull(settingsDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new SettingsComponentImpl(settingsDependencies, user, instanceKeeper, stateKeeper, screenSource);
    }
  }

  /**
   * Holds one provider per binding. Every provider field is assigned once in initialize and never
   * reassigned, so the graph is fixed once the constructor returns.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    /**
     * Kept for members injection, which reads the privacy dialog fragment factory and the
     * resources provider directly, not through a provider field.
     */
    private final SettingsDependencies settingsDependencies;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    /**
     * May yield null, because the user argument is never null-checked.
     */
    private Provider<User> userProvider;

    private Provider<Retrofit.FunRestInterface> getApiProvider;

    private Provider<OwnProfileRepository2> ownProfileRepository2Provider;

    private Provider<SocialTokenProvider> getSocialTokenProviderProvider;

    private Provider<OdnoklassnikiAuthCriterion> getOdnoklassnikiAuthCriterionProvider;

    private Provider<VkAuthCriterion> getVkAuthCriterionProvider;

    private Provider<FacebookAuthCriterion> getFacebookAuthCriterionProvider;

    private Provider<TwitterAuthCriterion> getTwitterAuthCriterionProvider;

    private Provider<AppleAuthCriterion> getAppleAuthCriterionProvider;

    private Provider<SocialNetworksProvider> socialNetworksProvider;

    private Provider<ChatDataCleaner> chatDataCleanerProvider;

    private Provider<RegionManager> regionManagerProvider;

    private Provider<PrivacyController> getPrivacyControllerProvider;

    private Provider<CoroutinesDispatchersProvider> getCoroutinesDispatchersProvider;

    private Provider<SocialAuthenticator> getGoogleAuthenticatorProvider;

    private Provider<SocialAuthenticator> getAppleAuthenticatorProvider;

    private Provider<SocialAuthenticator> getTwitterAuthenticatorProvider;

    private Provider<SocialAuthenticator> getFacebookAuthenticatorProvider;

    private Provider<SocialAuthenticator> getVkAuthenticatorProvider;

    private Provider<SocialAuthenticator> getOdnoklassnikiAuthenticatorProvider;

    /**
     * Each map value is itself a Provider. An authenticator is requested from SettingsDependencies
     * only when a consumer calls get on the entry for that SocialType.
     */
    private Provider<Map<SocialType, Provider<SocialAuthenticator>>> mapOfSocialTypeAndProviderOfSocialAuthenticatorProvider;

    private Provider<AuthenticatorsProvider> authenticatorsProvider;

    private Provider<SecretKeeper> secretKeeperProvider;

    private Provider<GooglePostProcessor> googlePostProcessorProvider;

    private Provider<FacebookPostProcessor> facebookPostProcessorProvider;

    private Provider<OkPostProcessor> okPostProcessorProvider;

    private Provider<ApplePostProcessor> applePostProcessorProvider;

    private Provider<TwitterPostProcessor> twitterPostProcessorProvider;

    private Provider<VkPostProcessor> vkPostProcessorProvider;

    /**
     * Unlike the authenticator map, the values here are resolved instances. Every get on this
     * provider calls get on all six post-processor providers.
     */
    private Provider<Map<SocialType, SocialNetworkPostProcessor>> mapOfSocialTypeAndSocialNetworkPostProcessorProvider;

    private Provider<PostProcessorsProvider> postProcessorsProvider;

    private Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

    private Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

    private Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

    private Provider<String> screenSourceProvider;

    private Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

    private Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider;

    private Provider<ProfileSettingsControllerImpl> profileSettingsControllerImplProvider;

    /**
     * The memoized controller binding. It is the only controller field read during injection.
     */
    private Provider<ProfileSettingsController> profileSettingsControllerProvider;

    private SettingsComponentImpl(SettingsDependencies settingsDependenciesParam,
        User userParam, InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam,
        String screenSourceParam) {
      // Assigned before initialize so that members injection can later read it. Initialize itself
      // works only from the parameters.
      this.settingsDependencies = settingsDependenciesParam;
      initialize(settingsDependenciesParam, userParam, instanceKeeperParam, stateKeeperParam, screenSourceParam);
    }

    /**
     * Builds a new DefaultFragmentFactory on every call, so each injected fragment gets its own
     * factory over the same one-element builder set.
     */
    private DefaultFragmentFactory getDefaultFragmentFactory() {
      return new DefaultFragmentFactory(getSetOfFragmentBuilderOf());
    }

    /**
     * Order matters here. Each create call or wrapper receives the current value of the fields
     * passed to it, so every provider must be assigned before the line that uses it. For example,
     * the store factory near the end needs all thirteen providers handed to it to be set already.
     * The controller needs the store factory, the transformers and the analytics.
     */
    private void initialize(final SettingsDependencies settingsDependenciesParam,
        final User userParam, final InstanceKeeper instanceKeeperParam,
        final StateKeeper stateKeeperParam, final String screenSourceParam) {
      // The Get* wrappers only store the dependencies; none of them calls SettingsDependencies
      // until its get runs.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(settingsDependenciesParam);
      // InstanceFactory.create returns the same instance on every get; the null check in
      // Factory.create already guarantees it is non-null.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      // createNullable accepts a null user, so consumers of this provider may receive null.
      this.userProvider = InstanceFactory.createNullable(userParam);
      this.getApiProvider = new GetApiProvider(settingsDependenciesParam);
      // DoubleCheck makes the repository a single instance per component. The store factory and
      // all six post-processors share it.
      this.ownProfileRepository2Provider = DoubleCheck.provider(SettingsModule_ProvideOwnProfileRepository2Factory.create(getApiProvider));
      this.getSocialTokenProviderProvider = new GetSocialTokenProviderProvider(settingsDependenciesParam);
      this.getOdnoklassnikiAuthCriterionProvider = new GetOdnoklassnikiAuthCriterionProvider(settingsDependenciesParam);
      this.getVkAuthCriterionProvider = new GetVkAuthCriterionProvider(settingsDependenciesParam);
      this.getFacebookAuthCriterionProvider = new GetFacebookAuthCriterionProvider(settingsDependenciesParam);
      this.getTwitterAuthCriterionProvider = new GetTwitterAuthCriterionProvider(settingsDependenciesParam);
      this.getAppleAuthCriterionProvider = new GetAppleAuthCriterionProvider(settingsDependenciesParam);
      // Not memoized, so every get builds a new SocialNetworksProvider from the five
      // auth-criterion providers.
      this.socialNetworksProvider = SocialNetworksProvider_Factory.create(getOdnoklassnikiAuthCriterionProvider, getVkAuthCriterionProvider, getFacebookAuthCriterionProvider, getTwitterAuthCriterionProvider, getAppleAuthCriterionProvider);
      this.chatDataCleanerProvider = new GetChatDataCleanerProvider(settingsDependenciesParam);
      this.regionManagerProvider = new GetRegionManagerProvider(settingsDependenciesParam);
      this.getPrivacyControllerProvider = new GetPrivacyControllerProvider(settingsDependenciesParam);
      this.getCoroutinesDispatchersProvider = new GetCoroutinesDispatchersProviderProvider(settingsDependenciesParam);
      this.getGoogleAuthenticatorProvider = new GetGoogleAuthenticatorProvider(settingsDependenciesParam);
      this.getAppleAuthenticatorProvider = new GetAppleAuthenticatorProvider(settingsDependenciesParam);
      this.getTwitterAuthenticatorProvider = new GetTwitterAuthenticatorProvider(settingsDependenciesParam);
      this.getFacebookAuthenticatorProvider = new GetFacebookAuthenticatorProvider(settingsDependenciesParam);
      this.getVkAuthenticatorProvider = new GetVkAuthenticatorProvider(settingsDependenciesParam);
      this.getOdnoklassnikiAuthenticatorProvider = new GetOdnoklassnikiAuthenticatorProvider(settingsDependenciesParam);
      // Entries are keyed by SocialType, and each points to the matching authenticator provider. A
      // SocialType with no entry here has no authenticator in the map.
      this.mapOfSocialTypeAndProviderOfSocialAuthenticatorProvider = (Provider) MapProviderFactory.<SocialType, SocialAuthenticator>builder(6).put(SocialType.GOOGLE, getGoogleAuthenticatorProvider).put(SocialType.APPLE, getAppleAuthenticatorProvider).put(SocialType.TWITTER, getTwitterAuthenticatorProvider).put(SocialType.FACEBOOK, getFacebookAuthenticatorProvider).put(SocialType.VKONTAKTE, getVkAuthenticatorProvider).put(SocialType.ODNOKLASSNIKI, getOdnoklassnikiAuthenticatorProvider).build();
      // One AuthenticatorsProvider per component, built over the lazy map above.
      this.authenticatorsProvider = DoubleCheck.provider(AuthenticatorsProvider_Factory.create(mapOfSocialTypeAndProviderOfSocialAuthenticatorProvider));
      this.secretKeeperProvider = new GetSecretKeeperProvider(settingsDependenciesParam);
      // The Google post-processor is the only one that also takes the secret keeper; the other
      // five depend on the repository alone.
      this.googlePostProcessorProvider = GooglePostProcessor_Factory.create(secretKeeperProvider, ownProfileRepository2Provider);
      this.facebookPostProcessorProvider = FacebookPostProcessor_Factory.create(ownProfileRepository2Provider);
      this.okPostProcessorProvider = OkPostProcessor_Factory.create(ownProfileRepository2Provider);
      this.applePostProcessorProvider = ApplePostProcessor_Factory.create(ownProfileRepository2Provider);
      this.twitterPostProcessorProvider = TwitterPostProcessor_Factory.create(ownProfileRepository2Provider);
      this.vkPostProcessorProvider = VkPostProcessor_Factory.create(ownProfileRepository2Provider);
      // The casts let providers of the concrete post-processor classes stand as providers of
      // SocialNetworkPostProcessor. This map provider is handed only to PostProcessorsProvider,
      // whose memoized instance is built once per component.
      this.mapOfSocialTypeAndSocialNetworkPostProcessorProvider = MapFactory.<SocialType, SocialNetworkPostProcessor>builder(6).put(SocialType.GOOGLE, (Provider) googlePostProcessorProvider).put(SocialType.FACEBOOK, (Provider) facebookPostProcessorProvider).put(SocialType.ODNOKLASSNIKI, (Provider) okPostProcessorProvider).put(SocialType.APPLE, (Provider) applePostProcessorProvider).put(SocialType.TWITTER, (Provider) twitterPostProcessorProvider).put(SocialType.VKONTAKTE, (Provider) vkPostProcessorProvider).build();
      this.postProcessorsProvider = DoubleCheck.provider(PostProcessorsProvider_Factory.create(mapOfSocialTypeAndSocialNetworkPostProcessorProvider));
      // Shared per component. It takes thirteen providers, including the nullable user and the two
      // memoized registries, so every store it creates sees the same repository and registries.
      this.settingsStoreFactoryProvider = DoubleCheck.provider(SettingsStoreFactory_Factory.create(getStoreFactoryProvider, instanceKeeperProvider, stateKeeperProvider, userProvider, ownProfileRepository2Provider, getSocialTokenProviderProvider, socialNetworksProvider, chatDataCleanerProvider, regionManagerProvider, getPrivacyControllerProvider, getCoroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider));
      // Feeds the four transformers. The fragment gets its own ResourcesProvider straight from
      // SettingsDependencies during injection, not through this field.
      this.resourcesProvider = new GetResourcesProviderProvider(settingsDependenciesParam);
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(resourcesProvider);
      this.pendingRequestToCommandTransformerProvider = PendingRequestToCommandTransformer_Factory.create(resourcesProvider);
      this.errorToStringTransformerProvider = ErrorToStringTransformer_Factory.create(resourcesProvider);
      // Neither provider is memoized, so a new ErrorToStringTransformer is built for each
      // LabelToCommandTransformer.
      this.labelToCommandTransformerProvider = LabelToCommandTransformer_Factory.create(resourcesProvider, errorToStringTransformerProvider);
      // A null screenSource is accepted and passed on to the analytics.
      this.screenSourceProvider = InstanceFactory.createNullable(screenSourceParam);
      this.passwordResetAnalyticsManagerProvider = new GetPasswordResetAnalyticsManagerProvider(settingsDependenciesParam);
      this.profileSettingsAnalyticsProvider = ProfileSettingsAnalytics_Factory.create(screenSourceProvider, passwordResetAnalyticsManagerProvider);
      // UiEventToIntentTransformer takes no dependencies, so its factory is created inline and not
      // kept in a field.
      this.profileSettingsControllerImplProvider = ProfileSettingsControllerImpl_Factory.create(settingsStoreFactoryProvider, getCoroutinesDispatchersProvider, stateToViewModelTransformerProvider, UiEventToIntentTransformer_Factory.create(), pendingRequestToCommandTransformerProvider, labelToCommandTransformerProvider, profileSettingsAnalyticsProvider);
      // Memoizes the implementation under the ProfileSettingsController type.
      // profileSettingsControllerImplProvider alone would build a new controller on each get, so
      // injection must go through this field to share one controller per component.
      this.profileSettingsControllerProvider = DoubleCheck.provider((Provider) profileSettingsControllerImplProvider);
    }

    /**
     * Injects in a fixed order: controller, fragment factory, privacy dialog fragment factory,
     * then resources provider. If getPrivacyDialogFragmentFactory returns null,
     * checkNotNullFromComponent throws and the resources provider is never injected.
     */
    @CanIgnoreReturnValue
    private ProfileSettingsFragment2 injectProfileSettingsFragment2(
        ProfileSettingsFragment2 instance) {
      // The first call on a component builds the whole controller chain on demand. Later
      // injections through the same component reuse that controller.
      ProfileSettingsFragment2_MembersInjector.injectController(instance, profileSettingsControllerProvider.get());
      ProfileSettingsFragment2_MembersInjector.injectFragmentFactory(instance, getDefaultFragmentFactory());
      ProfileSettingsFragment2_MembersInjector.injectPrivacyDialogFragmentFactory(instance, Preconditions.checkNotNullFromComponent(settingsDependencies.getPrivacyDialogFragmentFactory()));
      ProfileSettingsFragment2_MembersInjector.injectResourcesProvider(instance, Preconditions.checkNotNullFromComponent(settingsDependencies.getResourcesProvider()));
      return instance;
    }

    /**
     * A one-element set holding the region choose fragment builder. ImmutableSet.of throws
     * NullPointerException on a null element.
     */
    private Set<FragmentBuilder<?>> getSetOfFragmentBuilderOf() {
      return ImmutableSet.<FragmentBuilder<?>>of(SettingsModule_ProvideRegionChooseFragmentBuilderFactory.provideRegionChooseFragmentBuilder());
    }

    /**
     * Public entry for members injection; the helper's returned instance is not needed here.
     */
    @Override
    public void inject(ProfileSettingsFragment2 profileSettingsFragment2) {
      injectProfileSettingsFragment2(profileSettingsFragment2);
    }

    /**
     * Asks SettingsDependencies for the StoreFactory on every get, with no caching. A null result
     * throws NullPointerException from checkNotNullFromComponent; every sibling wrapper below
     * follows the same rule.
     */
    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final SettingsDependencies settingsDependencies;

      GetStoreFactoryProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getStoreFactory());
      }
    }

    /**
     * In this component it feeds only the memoized repository binding.
     */
    private static final class GetApiProvider implements Provider<Retrofit.FunRestInterface> {
      private final SettingsDependencies settingsDependencies;

      GetApiProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public Retrofit.FunRestInterface get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getApi());
      }
    }

    /**
     * Handed straight to the store factory.
     */
    private static final class GetSocialTokenProviderProvider implements Provider<SocialTokenProvider> {
      private final SettingsDependencies settingsDependencies;

      GetSocialTokenProviderProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getSocialTokenProvider());
      }
    }

    /**
     * This and the next four criterion wrappers feed only SocialNetworksProvider.
     */
    private static final class GetOdnoklassnikiAuthCriterionProvider implements Provider<OdnoklassnikiAuthCriterion> {
      private final SettingsDependencies settingsDependencies;

      GetOdnoklassnikiAuthCriterionProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public OdnoklassnikiAuthCriterion get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getOdnoklassnikiAuthCriterion());
      }
    }

    private static final class GetVkAuthCriterionProvider implements Provider<VkAuthCriterion> {
      private final SettingsDependencies settingsDependencies;

      GetVkAuthCriterionProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public VkAuthCriterion get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getVkAuthCriterion());
      }
    }

    private static final class GetFacebookAuthCriterionProvider implements Provider<FacebookAuthCriterion> {
      private final SettingsDependencies settingsDependencies;

      GetFacebookAuthCriterionProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public FacebookAuthCriterion get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getFacebookAuthCriterion());
      }
    }

    private static final class GetTwitterAuthCriterionProvider implements Provider<TwitterAuthCriterion> {
      private final SettingsDependencies settingsDependencies;

      GetTwitterAuthCriterionProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public TwitterAuthCriterion get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getTwitterAuthCriterion());
      }
    }

    private static final class GetAppleAuthCriterionProvider implements Provider<AppleAuthCriterion> {
      private final SettingsDependencies settingsDependencies;

      GetAppleAuthCriterionProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public AppleAuthCriterion get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getAppleAuthCriterion());
      }
    }

    /**
     * Handed only to the store factory, like the region manager and privacy controller wrappers
     * that follow.
     */
    private static final class GetChatDataCleanerProvider implements Provider<ChatDataCleaner> {
      private final SettingsDependencies settingsDependencies;

      GetChatDataCleanerProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public ChatDataCleaner get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getChatDataCleaner());
      }
    }

    private static final class GetRegionManagerProvider implements Provider<RegionManager> {
      private final SettingsDependencies settingsDependencies;

      GetRegionManagerProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public RegionManager get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getRegionManager());
      }
    }

    private static final class GetPrivacyControllerProvider implements Provider<PrivacyController> {
      private final SettingsDependencies settingsDependencies;

      GetPrivacyControllerProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public PrivacyController get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getPrivacyController());
      }
    }

    /**
     * Shared by the store factory and the controller; each get asks SettingsDependencies again.
     */
    private static final class GetCoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final SettingsDependencies settingsDependencies;

      GetCoroutinesDispatchersProviderProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Reached only through the authenticator map under SocialType.GOOGLE. The five sibling
     * authenticator wrappers differ only in the getter they call.
     */
    private static final class GetGoogleAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetGoogleAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getGoogleAuthenticator());
      }
    }

    private static final class GetAppleAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetAppleAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getAppleAuthenticator());
      }
    }

    private static final class GetTwitterAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetTwitterAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getTwitterAuthenticator());
      }
    }

    private static final class GetFacebookAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetFacebookAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getFacebookAuthenticator());
      }
    }

    private static final class GetVkAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetVkAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getVkAuthenticator());
      }
    }

    private static final class GetOdnoklassnikiAuthenticatorProvider implements Provider<SocialAuthenticator> {
      private final SettingsDependencies settingsDependencies;

      GetOdnoklassnikiAuthenticatorProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SocialAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getOdnoklassnikiAuthenticator());
      }
    }

    /**
     * Used only by the Google post-processor.
     */
    private static final class GetSecretKeeperProvider implements Provider<SecretKeeper> {
      private final SettingsDependencies settingsDependencies;

      GetSecretKeeperProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public SecretKeeper get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getSecretKeeper());
      }
    }

    /**
     * Backs the four transformers. The fragment's ResourcesProvider comes from a separate
     * getResourcesProvider call in injectProfileSettingsFragment2.
     */
    private static final class GetResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final SettingsDependencies settingsDependencies;

      GetResourcesProviderProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getResourcesProvider());
      }
    }

    /**
     * Combined with the nullable screen source to build ProfileSettingsAnalytics, which is not
     * memoized.
     */
    private static final class GetPasswordResetAnalyticsManagerProvider implements Provider<PasswordResetAnalyticsManager> {
      private final SettingsDependencies settingsDependencies;

      GetPasswordResetAnalyticsManagerProvider(SettingsDependencies settingsDependencies) {
        this.settingsDependencies = settingsDependencies;
      }

      @Override
      public PasswordResetAnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getPasswordResetAnalyticsManager());
      }
    }
  }
}
