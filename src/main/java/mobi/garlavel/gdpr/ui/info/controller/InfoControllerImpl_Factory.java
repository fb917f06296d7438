/*
 * Produces InfoControllerImpl objects for Dagger, pairing each of the six constructor arguments
 * with a Provider. A factory is made through create or the constructor. Every get call fetches one
 * value per provider, in constructor order, before building the controller with newInstance. The
 * factory holds no instance of its own, so repeated get calls give separate controllers whose
 * dependencies are whatever the providers hand back.
 */
package mobi.garlavel.gdpr.ui.info.controller;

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
import mobi.garlavel.gdpr.ui.info.transformers.InfoStateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoControllerImpl_Factory implements Factory<InfoControllerImpl> {
  // Held as providers, so each lookup is put off until a get call.
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<InfoStateToViewModelTransformer> transformerProvider;

  private final Provider<GdprStore> storeProvider;

  private final Provider<GdprCoordinator> coordinatorProvider;

  private final Provider<PrivacyControllerProvider> privacyControllerProvider;

  private final Provider<GdprAnalytics> analyticsProvider;

  public InfoControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<InfoStateToViewModelTransformer> transformerProvider,
      Provider<GdprStore> storeProvider, Provider<GdprCoordinator> coordinatorProvider,
      Provider<PrivacyControllerProvider> privacyControllerProvider,
      Provider<GdprAnalytics> analyticsProvider) {
    // Storing the providers has no side effects; nothing is resolved yet.
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InfoControllerImpl get() {
    // Calls all six providers in argument order; if one throws, the rest are not reached and no
    // controller is returned.
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), storeProvider.get(), coordinatorProvider.get(), privacyControllerProvider.get(), analyticsProvider.get());
  }

  // Same as the constructor, offered as a static method for code that needs a Factory.
  public static InfoControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<InfoStateToViewModelTransformer> transformerProvider,
      Provider<GdprStore> storeProvider, Provider<GdprCoordinator> coordinatorProvider,
      Provider<PrivacyControllerProvider> privacyControllerProvider,
      Provider<GdprAnalytics> analyticsProvider) {
    return new InfoControllerImpl_Factory(coroutinesDispatchersProvider, transformerProvider, storeProvider, coordinatorProvider, privacyControllerProvider, analyticsProvider);
  }

  // Builds the controller straight from resolved values; DaggerInfoComponent does the same by
  // calling the InfoControllerImpl constructor itself rather than going through this class.
  public static InfoControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      InfoStateToViewModelTransformer transformer, GdprStore store, GdprCoordinator coordinator,
      PrivacyControllerProvider privacyControllerProvider, GdprAnalytics analytics) {
    return new InfoControllerImpl(coroutinesDispatchersProvider, transformer, store, coordinator, privacyControllerProvider, analytics);
  }
}
