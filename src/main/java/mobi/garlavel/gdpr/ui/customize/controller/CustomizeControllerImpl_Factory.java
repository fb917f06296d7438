/*
 * Builds CustomizeControllerImpl objects for Dagger from six Provider sources, one per constructor
 * argument. The static create method wraps the providers in a factory. Each later get call pulls
 * one value from every provider, in constructor order, and hands them to newInstance, which calls
 * the constructor. Nothing is cached here, so whether two controllers share a store or coordinator
 * depends only on what the providers return.
 */
package mobi.garlavel.gdpr.ui.customize.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gdpr.analytics.GdprAnalytics;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore;
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider;
import mobi.garlavel.gdpr.ui.GdprCoordinator;
import mobi.garlavel.gdpr.ui.customize.transformers.CustomizeStateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizeControllerImpl_Factory implements Factory<CustomizeControllerImpl> {
  // The providers are stored rather than their values, so the dependencies are looked up again on
  // each get call, not when the factory is made.
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<CustomizeStateToViewModelTransformer> transformerProvider;

  private final Provider<GdprStore> storeProvider;

  private final Provider<GdprCoordinator> coordinatorProvider;

  private final Provider<PrivacyControllerProvider> privacyControllerProvider;

  private final Provider<GdprAnalytics> analyticsProvider;

  public CustomizeControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<CustomizeStateToViewModelTransformer> transformerProvider,
      Provider<GdprStore> storeProvider, Provider<GdprCoordinator> coordinatorProvider,
      Provider<PrivacyControllerProvider> privacyControllerProvider,
      Provider<GdprAnalytics> analyticsProvider) {
    // The constructor only stores the providers; none of them is called until get.
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomizeControllerImpl get() {
    // Resolves the six providers left to right and returns a new controller each time; an
    // exception from any provider propagates and no controller is made.
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), storeProvider.get(), coordinatorProvider.get(), privacyControllerProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor, for callers that need a Factory built from providers.
  public static CustomizeControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<CustomizeStateToViewModelTransformer> transformerProvider,
      Provider<GdprStore> storeProvider, Provider<GdprCoordinator> coordinatorProvider,
      Provider<PrivacyControllerProvider> privacyControllerProvider,
      Provider<GdprAnalytics> analyticsProvider) {
    return new CustomizeControllerImpl_Factory(coroutinesDispatchersProvider, transformerProvider, storeProvider, coordinatorProvider, privacyControllerProvider, analyticsProvider);
  }

  // Builds a controller from values that are already resolved, with no provider lookups; the
  // argument order must match CustomizeControllerImpl's constructor, which takes the same six
  // types.
  public static CustomizeControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      CustomizeStateToViewModelTransformer transformer, GdprStore store, GdprCoordinator coordinator,
      PrivacyControllerProvider privacyControllerProvider, GdprAnalytics analytics) {
    return new CustomizeControllerImpl(coroutinesDispatchersProvider, transformer, store, coordinator, privacyControllerProvider, analytics);
  }
}
