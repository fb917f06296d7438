/*
 * Builds ProfileSettingsControllerImpl objects from seven injected providers: the store factory,
 * the dispatcher source, four transformers and the analytics object. The providers are only kept
 * at construction. get() resolves each one and hands the values to newInstance, which calls the
 * controller's constructor. newInstance can also be used directly when the values are already at
 * hand.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer;

/**
 * No scope name is recorded here, and get() keeps nothing between calls. Every call therefore
 * returns a fresh controller built from whatever the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSettingsControllerImpl_Factory implements Factory<ProfileSettingsControllerImpl> {
  // The provider yields the SettingsStoreFactory itself, so the controller is handed the factory
  // object rather than a built store.
  private final Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  // The four transformer providers are resolved independently of each other. Nothing here ties
  // them to one another or to the store factory instance.
  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public ProfileSettingsControllerImpl_Factory(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider) {
    this.settingsStoreFactoryProvider = settingsStoreFactoryProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformerProvider;
    this.pendingRequestToCommandTransformerProvider = pendingRequestToCommandTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.profileSettingsAnalyticsProvider = profileSettingsAnalyticsProvider;
  }

  @Override
  public ProfileSettingsControllerImpl get() {
    // Calls get() on the seven providers left to right, once each per call, and then builds the
    // controller. If any provider throws, the chain stops before the later providers are asked and
    // no controller is returned.
    return newInstance(settingsStoreFactoryProvider.get(), coroutinesDispatchersProvider.get(), stateToViewModelTransformerProvider.get(), uiEventToIntentTransformerProvider.get(), pendingRequestToCommandTransformerProvider.get(), labelToCommandTransformerProvider.get(), profileSettingsAnalyticsProvider.get());
  }

  // Static counterpart of the constructor that passes the providers through in the same order.
  public static ProfileSettingsControllerImpl_Factory create(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider) {
    return new ProfileSettingsControllerImpl_Factory(settingsStoreFactoryProvider, coroutinesDispatchersProvider, stateToViewModelTransformerProvider, uiEventToIntentTransformerProvider, pendingRequestToCommandTransformerProvider, labelToCommandTransformerProvider, profileSettingsAnalyticsProvider);
  }

  // Direct construction path used by get(). Its parameter list must match the
  // ProfileSettingsControllerImpl constructor in order and type.
  public static ProfileSettingsControllerImpl newInstance(
      SettingsStoreFactory settingsStoreFactory,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer,
      UiEventToIntentTransformer uiEventToIntentTransformer,
      PendingRequestToCommandTransformer pendingRequestToCommandTransformer,
      LabelToCommandTransformer labelToCommandTransformer,
      ProfileSettingsAnalytics profileSettingsAnalytics) {
    return new ProfileSettingsControllerImpl(settingsStoreFactory, coroutinesDispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, pendingRequestToCommandTransformer, labelToCommandTransformer, profileSettingsAnalytics);
  }
}
