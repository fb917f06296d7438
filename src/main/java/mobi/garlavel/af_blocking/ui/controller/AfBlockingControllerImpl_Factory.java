/*
 * Builds AfBlockingControllerImpl objects for Dagger from six providers: the feature's store
 * factory, the coroutine dispatchers, three transformers (label to command, state to model, state
 * to command) and the feature analytics. The providers are stored once. Every get() reads each of
 * them in that order and passes the results positionally to the controller constructor through
 * newInstance. The scope metadata is empty and nothing is cached, so each get() produces a
 * separate controller. create() and the public constructor each yield a new factory object.
 */
package mobi.garlavel.af_blocking.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalytics;
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory;
import mobi.garlavel.af_blocking.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.af_blocking.ui.transformers.StateToCommandTransformer;
import mobi.garlavel.af_blocking.ui.transformers.StateToModelTransformer;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfBlockingControllerImpl_Factory implements Factory<AfBlockingControllerImpl> {
  // The type supplied here is the one AfBlockingStoreFactory_Factory builds from a store factory,
  // an instance keeper, a bootstrapper and an executor.
  private final Provider<AfBlockingStoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<StateToModelTransformer> stateToModelTransformerProvider;

  private final Provider<StateToCommandTransformer> stateToCommandTransformerProvider;

  private final Provider<AfBlockingFeatureAnalytics> analyticsProvider;

  public AfBlockingControllerImpl_Factory(Provider<AfBlockingStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<StateToCommandTransformer> stateToCommandTransformerProvider,
      Provider<AfBlockingFeatureAnalytics> analyticsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.stateToModelTransformerProvider = stateToModelTransformerProvider;
    this.stateToCommandTransformerProvider = stateToCommandTransformerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AfBlockingControllerImpl get() {
    // The arguments match the constructor's parameters one for one. The three transformer
    // parameters have distinct types, so reordering them here would fail to compile rather than
    // silently swap them.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), labelToCommandTransformerProvider.get(), stateToModelTransformerProvider.get(), stateToCommandTransformerProvider.get(), analyticsProvider.get());
  }

  public static AfBlockingControllerImpl_Factory create(
      Provider<AfBlockingStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<StateToCommandTransformer> stateToCommandTransformerProvider,
      Provider<AfBlockingFeatureAnalytics> analyticsProvider) {
    return new AfBlockingControllerImpl_Factory(storeFactoryProvider, dispatchersProvider, labelToCommandTransformerProvider, stateToModelTransformerProvider, stateToCommandTransformerProvider, analyticsProvider);
  }

  // Direct construction path for callers that already hold all six dependencies. It adds nothing
  // beyond the constructor call.
  public static AfBlockingControllerImpl newInstance(AfBlockingStoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider,
      LabelToCommandTransformer labelToCommandTransformer,
      StateToModelTransformer stateToModelTransformer,
      StateToCommandTransformer stateToCommandTransformer, AfBlockingFeatureAnalytics analytics) {
    return new AfBlockingControllerImpl(storeFactory, dispatchersProvider, labelToCommandTransformer, stateToModelTransformer, stateToCommandTransformer, analytics);
  }
}
