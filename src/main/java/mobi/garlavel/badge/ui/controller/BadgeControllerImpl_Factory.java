/*
 * Assembles a BadgeControllerImpl from five dependencies: a dispatchers provider, three
 * transformer objects and the BadgeStoreFactory, which itself needs the user id and repository.
 * create stores the five Providers. Each get resolves all of them and passes them to newInstance,
 * which calls the constructor. The argument order in newInstance must match the
 * BadgeControllerImpl constructor exactly.
 */
package mobi.garlavel.badge.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.store.BadgeStoreFactory;
import mobi.garlavel.badge.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.badge.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.badge.ui.transformers.UiEventToIntentTransformer;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

/**
 * No scope is recorded and nothing is cached, so every get returns a new BadgeControllerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeControllerImpl_Factory implements Factory<BadgeControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  /**
   * Resolving this Provider may build a BadgeStoreFactory with its own six dependencies. A failure
   * there surfaces as an exception from get in this class.
   */
  private final Provider<BadgeStoreFactory> badgeStoreFactoryProvider;

  public BadgeControllerImpl_Factory(Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<BadgeStoreFactory> badgeStoreFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformerProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.badgeStoreFactoryProvider = badgeStoreFactoryProvider;
  }

  @Override
  public BadgeControllerImpl get() {
    // The arguments are positional. The three transformer Providers have distinct types, so
    // swapping any two of them fails to compile instead of silently miswiring.
    return newInstance(dispatchersProvider.get(), uiEventToIntentTransformerProvider.get(), stateToViewModelTransformerProvider.get(), labelToCommandTransformerProvider.get(), badgeStoreFactoryProvider.get());
  }

  public static BadgeControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<BadgeStoreFactory> badgeStoreFactoryProvider) {
    return new BadgeControllerImpl_Factory(dispatchersProvider, uiEventToIntentTransformerProvider, stateToViewModelTransformerProvider, labelToCommandTransformerProvider, badgeStoreFactoryProvider);
  }

  /**
   * Because this method is static, code holding already resolved instances can build a controller
   * without Providers.
   */
  public static BadgeControllerImpl newInstance(CoroutinesDispatchersProvider dispatchers,
      UiEventToIntentTransformer uiEventToIntentTransformer,
      StateToViewModelTransformer stateToViewModelTransformer,
      LabelToCommandTransformer labelToCommandTransformer,
      BadgeStoreFactory badgeStoreFactory) {
    return new BadgeControllerImpl(dispatchers, uiEventToIntentTransformer, stateToViewModelTransformer, labelToCommandTransformer, badgeStoreFactory);
  }
}
