/*
 * Creates OnboardingAskReviewControllerImpl for Dagger from four dependencies: coroutine
 * dispatchers, a StateToViewModelTransformer, a UIEventToIntentTransformer and an
 * OnboardingAskReviewStoreFactory. The component passes four providers to create() or the
 * constructor. Each get() resolves all four and forwards them through newInstance() to the
 * controller's constructor in the same order. The FragmentScope in the annotation is only recorded
 * here, and the factory itself builds a new controller on every call.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.UIEventToIntentTransformer;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewControllerImpl_Factory implements Factory<OnboardingAskReviewControllerImpl> {
  /**
   * Each field holds a provider rather than a value, so the dependencies are resolved when get()
   * runs, not when the factory is created.
   */
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<OnboardingAskReviewStoreFactory> storeFactoryProvider;

  public OnboardingAskReviewControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<OnboardingAskReviewStoreFactory> storeFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public OnboardingAskReviewControllerImpl get() {
    // Arguments are resolved left to right, so on every call the dispatchers provider runs first
    // and the store factory provider runs last. An exception from any provider ends the call
    // before the controller is built.
    return newInstance(dispatchersProvider.get(), stateToViewModelTransformerProvider.get(), uiEventToIntentTransformerProvider.get(), storeFactoryProvider.get());
  }

  public static OnboardingAskReviewControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<OnboardingAskReviewStoreFactory> storeFactoryProvider) {
    return new OnboardingAskReviewControllerImpl_Factory(dispatchersProvider, stateToViewModelTransformerProvider, uiEventToIntentTransformerProvider, storeFactoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the controller without providers. The
   * arguments go to the constructor unchanged and by position, so their order must match the
   * constructor's.
   */
  public static OnboardingAskReviewControllerImpl newInstance(
      CoroutinesDispatchersProvider dispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer,
      UIEventToIntentTransformer uiEventToIntentTransformer,
      OnboardingAskReviewStoreFactory storeFactory) {
    return new OnboardingAskReviewControllerImpl(dispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, storeFactory);
  }
}
