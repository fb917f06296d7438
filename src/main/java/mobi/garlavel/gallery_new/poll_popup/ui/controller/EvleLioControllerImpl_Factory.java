/*
 * Builds an EvleLioControllerImpl from providers for the dispatchers, the UI event transformer,
 * the experiment manager and the store factory. get resolves the four providers on every call and
 * passes the results to newInstance, which calls the constructor; create only wraps the providers.
 * The scope metadata is empty and the factory keeps no instance, so each get yields a new
 * controller.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStoreFactory;
import mobi.garlavel.gallery_new.poll_popup.ui.transformers.UiEventToIntentTransformer;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified. Any reuse of a
 * controller must come from the code that holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvleLioControllerImpl_Factory implements Factory<EvleLioControllerImpl> {
  /**
   * The provider fields are set once in the constructor and read on every get. None of them is
   * called until get runs.
   */
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<UiEventToIntentTransformer> transformerProvider;

  private final Provider<EvleLioExperimentManager> experimentManagerProvider;

  private final Provider<EvleLioStoreFactory> storeFactoryProvider;

  public EvleLioControllerImpl_Factory(Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> transformerProvider,
      Provider<EvleLioExperimentManager> experimentManagerProvider,
      Provider<EvleLioStoreFactory> storeFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  /**
   * The store factory provider is asked on every call. Two controllers share a
   * EvleLioStoreFactory only if that provider returns the same instance.
   */
  @Override
  public EvleLioControllerImpl get() {
    return newInstance(dispatchersProvider.get(), transformerProvider.get(), experimentManagerProvider.get(), storeFactoryProvider.get());
  }

  /**
   * Static builder for components. It performs no lookups, so it can be called while wiring
   * providers whose values are not yet needed.
   */
  public static EvleLioControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> transformerProvider,
      Provider<EvleLioExperimentManager> experimentManagerProvider,
      Provider<EvleLioStoreFactory> storeFactoryProvider) {
    return new EvleLioControllerImpl_Factory(dispatchersProvider, transformerProvider, experimentManagerProvider, storeFactoryProvider);
  }

  /**
   * Parameter order follows the EvleLioControllerImpl constructor. All four types differ, so a
   * mismatch fails to compile rather than swapping values.
   */
  public static EvleLioControllerImpl newInstance(CoroutinesDispatchersProvider dispatchers,
      UiEventToIntentTransformer transformer, EvleLioExperimentManager experimentManager,
      EvleLioStoreFactory storeFactory) {
    return new EvleLioControllerImpl(dispatchers, transformer, experimentManager, storeFactory);
  }
}
