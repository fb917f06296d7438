/*
 * Builds the general content presenter from twelve dependencies. Eight of them are resolved at
 * once when get() runs: the context, the media content presenter, editing interactions, the
 * progress dialog controller, the error consumer, the bitmap pool, the analytics manager and the
 * restrictions controller. The content state, crop, caption and trim view models are passed as
 * Lazy wrappers and fetched only on first use. create() wires the factory from providers, and
 * newInstance() builds the presenter from values already held. Each get() returns a new presenter.
 */
package mobi.garlavel.studio.v2.editing.presenter.content;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioContentPresenter_Factory implements Factory<StudioContentPresenter> {
  /**
   * Every field holds a provider rather than a value. None of them is called in the constructor,
   * so building the factory resolves nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StudioMediaContentPresenter> mediaContentPresenterProvider;

  private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;

  private final Provider<StudioCropViewModel> cropViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioTrimViewModel> trimViewModelProvider;

  private final Provider<StudioEditingInteractions> editingInteractionsProvider;

  private final Provider<ContentProgressDialogController> progressDialogControllerProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * The bitmap pool, like every dependency that is not a view model, is resolved anew for each
   * presenter when get() runs, not deferred.
   */
  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  /**
   * The parameter order here, in create() and in newInstance() is the same, and get() relies on it
   * when it passes values along.
   */
  public StudioContentPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioMediaContentPresenter> mediaContentPresenterProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider, Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioTrimViewModel> trimViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    this.contextProvider = contextProvider;
    this.mediaContentPresenterProvider = mediaContentPresenterProvider;
    this.contentStateViewModelProvider = contentStateViewModelProvider;
    this.cropViewModelProvider = cropViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.trimViewModelProvider = trimViewModelProvider;
    this.editingInteractionsProvider = editingInteractionsProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
  }

  @Override
  public StudioContentPresenter get() {
    // Java evaluates the arguments left to right, so the context and then the media content
    // presenter are resolved first. If any eager provider throws, no presenter is built. The four
    // view model wrappers cost nothing until the presenter reads them, and each calls its provider
    // at most once and keeps the result.
    return newInstance(contextProvider.get(), mediaContentPresenterProvider.get(), DoubleCheck.lazy(contentStateViewModelProvider), DoubleCheck.lazy(cropViewModelProvider), DoubleCheck.lazy(captionViewModelProvider), DoubleCheck.lazy(trimViewModelProvider), editingInteractionsProvider.get(), progressDialogControllerProvider.get(), errorConsumerProvider.get(), bitmapPoolProvider.get(), analyticsManagerProvider.get(), restrictionsControllerProvider.get());
  }

  /**
   * Builds a new factory on every call. The factory with no dependencies in this package returns
   * one shared instance instead.
   */
  public static StudioContentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioMediaContentPresenter> mediaContentPresenterProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider, Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioTrimViewModel> trimViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    return new StudioContentPresenter_Factory(contextProvider, mediaContentPresenterProvider, contentStateViewModelProvider, cropViewModelProvider, captionViewModelProvider, trimViewModelProvider, editingInteractionsProvider, progressDialogControllerProvider, errorConsumerProvider, bitmapPoolProvider, analyticsManagerProvider, restrictionsControllerProvider);
  }

  /**
   * Builds the presenter directly from resolved objects and Lazy view models, bypassing the
   * providers, for callers that control each dependency themselves.
   */
  public static StudioContentPresenter newInstance(Context context,
      StudioMediaContentPresenter mediaContentPresenter, Lazy<StudioContentStateViewModel> contentStateViewModel,
      Lazy<StudioCropViewModel> cropViewModel, Lazy<StudioCaptionViewModel> captionViewModel,
      Lazy<StudioTrimViewModel> trimViewModel,
      StudioEditingInteractions editingInteractions, ContentProgressDialogController progressDialogController,
      StudioErrorConsumer errorConsumer,
      BitmapPool bitmapPool, StudioAnalyticsManager analyticsManager,
      StudioRestrictionsController restrictionsController) {
    return new StudioContentPresenter(context, mediaContentPresenter, contentStateViewModel, cropViewModel, captionViewModel, trimViewModel, editingInteractions, progressDialogController, errorConsumer, bitmapPool, analyticsManager, restrictionsController);
  }
}
