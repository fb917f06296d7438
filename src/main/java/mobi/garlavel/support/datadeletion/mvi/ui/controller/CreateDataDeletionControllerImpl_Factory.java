/*
 * Builds CreateDataDeletionControllerImpl from a store factory, a coroutine dispatcher provider
 * and four transformer objects. create stores six providers. get resolves each one and hands the
 * six values to newInstance, which calls the controller's constructor. The scope metadata is
 * empty, so every get yields a new controller unless the enclosing component caches this factory's
 * result.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.UIEventToIntentTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDataDeletionControllerImpl_Factory implements Factory<CreateDataDeletionControllerImpl> {
  /**
   * The store factory binding carries FragmentScope metadata in DataDeletionStoreFactory_Factory.
   * Controllers built within one fragment scope may therefore receive the same store factory, if
   * the component applies that scope.
   */
  private final Provider<DataDeletionStoreFactory> storeFactoryProvider;

  /**
   * The field name repeats "Provider" because a javax Provider wraps a
   * CoroutinesDispatchersProvider. get returns the dispatcher provider itself, not a dispatcher.
   */
  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

  /**
   * The constructor only records the providers. Nothing is resolved until get, so building this
   * factory costs nothing and triggers no dependency creation.
   */
  public CreateDataDeletionControllerImpl_Factory(Provider<DataDeletionStoreFactory> storeFactory,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformer,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformer,
      Provider<LabelToCommandTransformer> labelToCommandTransformer,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformer) {
    this.storeFactoryProvider = storeFactory;
    this.dispatchersProviderProvider = dispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformer;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformer;
    this.labelToCommandTransformerProvider = labelToCommandTransformer;
    this.pendingRequestToCommandTransformerProvider = pendingRequestToCommandTransformer;
  }

  /**
   * create is a static wrapper over the constructor with identical parameter order. Keep the two
   * in step if a dependency is added.
   */
  public static CreateDataDeletionControllerImpl_Factory create(
      Provider<DataDeletionStoreFactory> storeFactory,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformer,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformer,
      Provider<LabelToCommandTransformer> labelToCommandTransformer,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformer) {
    return new CreateDataDeletionControllerImpl_Factory(storeFactory, dispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, labelToCommandTransformer, pendingRequestToCommandTransformer);
  }

  /**
   * newInstance takes already resolved values, in the controller constructor's order, for callers
   * that bypass the providers.
   */
  public static CreateDataDeletionControllerImpl newInstance(
      DataDeletionStoreFactory storeFactory, CoroutinesDispatchersProvider dispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer,
      UIEventToIntentTransformer uiEventToIntentTransformer,
      LabelToCommandTransformer labelToCommandTransformer,
      PendingRequestToCommandTransformer pendingRequestToCommandTransformer) {
    return new CreateDataDeletionControllerImpl(storeFactory, dispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, labelToCommandTransformer, pendingRequestToCommandTransformer);
  }

  @Override
  public CreateDataDeletionControllerImpl get() {
    // Java evaluates the arguments left to right, so the store factory is resolved first and the
    // pending-request transformer last. An exception from any provider stops the build before the
    // constructor runs.
    return newInstance(storeFactoryProvider.get(), dispatchersProviderProvider.get(), stateToViewModelTransformerProvider.get(), uiEventToIntentTransformerProvider.get(), labelToCommandTransformerProvider.get(), pendingRequestToCommandTransformerProvider.get());
  }
}
