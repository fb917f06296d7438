/*
 * Builds StudioStorageContentPresenter objects for Dagger from ten injected providers. The
 * constructor or create stores the providers. Each call to get pulls one value from nine of them
 * and wraps the tenth, the view model provider, in a Lazy. It then hands all ten to newInstance,
 * which calls the presenter constructor. Since get ends in a constructor call, every call yields a
 * new presenter object; whether the dependencies inside it are shared depends on the providers
 * passed in.
 */
package mobi.garlavel.studio.v2.pick.storage.main.presenter;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.storage.main.provider.StorageContentProvider;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

/**
 * ScopeMetadata and QualifierMetadata name no scope or qualifier here, and the factory itself
 * keeps no presenter between calls, as get shows.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioStorageContentPresenter_Factory implements Factory<StudioStorageContentPresenter> {
  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<StudioCriterion> criterionProvider;

  private final Provider<StorageContentProvider> contentProviderProvider;

  private final Provider<MediaContentChoiceInteractions> mediaChoiceInteractionsProvider;

  private final Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  /**
   * This is the only one of the ten providers that get never calls directly. It goes through
   * DoubleCheck.lazy, so the view model is resolved on first use rather than when the presenter is
   * built.
   */
  private final Provider<StudioStorageViewModel> viewModelProvider;

  private final Provider<PreCroppingStateController> preCroppingStateControllerProvider;

  /**
   * Stores the providers without resolving or null-checking them; a null provider only fails
   * later, with a NullPointerException, when get calls it.
   */
  public StudioStorageContentPresenter_Factory(
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> criterionProvider,
      Provider<StorageContentProvider> contentProviderProvider,
      Provider<MediaContentChoiceInteractions> mediaChoiceInteractionsProvider,
      Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<PreCroppingStateController> preCroppingStateControllerProvider) {
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.criterionProvider = criterionProvider;
    this.contentProviderProvider = contentProviderProvider;
    this.mediaChoiceInteractionsProvider = mediaChoiceInteractionsProvider;
    this.contentChoiceInteractionsProvider = contentChoiceInteractionsProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.preCroppingStateControllerProvider = preCroppingStateControllerProvider;
  }

  @Override
  public StudioStorageContentPresenter get() {
    // Resolves dependencies in the constructor's parameter order, one get per provider per call.
    // DoubleCheck.lazy wraps viewModelProvider in a Lazy that calls it at most once, on the first
    // Lazy.get, and caches the result using double-checked locking. For example, a presenter that
    // reads its view model three times triggers one viewModelProvider.get, and one that never
    // reads it triggers none.
    return newInstance(
        rxActivityResultManagerProvider.get(),
        criterionProvider.get(),
        contentProviderProvider.get(),
        mediaChoiceInteractionsProvider.get(),
        contentChoiceInteractionsProvider.get(),
        errorConsumerProvider.get(),
        analyticsManagerProvider.get(),
        restrictionsControllerProvider.get(),
        DoubleCheck.lazy(viewModelProvider),
        preCroppingStateControllerProvider.get());
  }

  /**
   * Static entry point taking the same parameter order as the constructor; all ten provider types
   * differ, so passing two of them swapped does not compile.
   */
  public static StudioStorageContentPresenter_Factory create(
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> criterionProvider,
      Provider<StorageContentProvider> contentProviderProvider,
      Provider<MediaContentChoiceInteractions> mediaChoiceInteractionsProvider,
      Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<PreCroppingStateController> preCroppingStateControllerProvider) {
    return new StudioStorageContentPresenter_Factory(rxActivityResultManagerProvider, criterionProvider, contentProviderProvider, mediaChoiceInteractionsProvider, contentChoiceInteractionsProvider, errorConsumerProvider, analyticsManagerProvider, restrictionsControllerProvider, viewModelProvider, preCroppingStateControllerProvider);
  }

  /**
   * Builds a presenter from ready values and skips the providers entirely. Here the caller
   * supplies the Lazy for the view model, so deferred resolution holds only if that Lazy itself
   * defers.
   */
  public static StudioStorageContentPresenter newInstance(
      RxActivityResultManager rxActivityResultManager, StudioCriterion criterion,
      StorageContentProvider contentProvider, MediaContentChoiceInteractions mediaChoiceInteractions,
      StudioContentChoiceInteractions contentChoiceInteractions, StudioErrorConsumer errorConsumer,
      StudioAnalyticsManager analyticsManager,
      StudioRestrictionsController restrictionsController, Lazy<StudioStorageViewModel> viewModel,
      PreCroppingStateController preCroppingStateController) {
    // Arguments pass straight through in declaration order, so any reordering of the presenter
    // constructor's parameters must be mirrored here and in the get call above.
    return new StudioStorageContentPresenter(rxActivityResultManager, criterion, contentProvider, mediaChoiceInteractions, contentChoiceInteractions, errorConsumer, analyticsManager, restrictionsController, viewModel, preCroppingStateController);
  }
}
