/*
 * Builds image content presenters. get() resolves the context, editing interactions, back
 * interactions and the error consumer at once. It passes the image source, content state and crop
 * view models as Lazy wrappers, which are fetched only on first use and then cached for that
 * presenter. No caption view model is injected here, unlike the GIF content factory. create()
 * wires providers, and newInstance() builds from values already held.
 */
package mobi.garlavel.studio.v2.editing.presenter.content;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioImageContentPresenter_Factory implements Factory<StudioImageContentPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to ImageSource, so this factory cannot be wired with the GIF source view model.
   */
  private final Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider;

  private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;

  private final Provider<StudioCropViewModel> cropViewModelProvider;

  private final Provider<StudioEditingInteractions> editingInteractionsProvider;

  private final Provider<StudioBackInteractions> backInteractionsProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * Stores the seven providers; nothing is resolved until get() is called.
   */
  public StudioImageContentPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<StudioBackInteractions> backInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    this.contextProvider = contextProvider;
    this.sourceViewModelProvider = sourceViewModelProvider;
    this.contentStateViewModelProvider = contentStateViewModelProvider;
    this.cropViewModelProvider = cropViewModelProvider;
    this.editingInteractionsProvider = editingInteractionsProvider;
    this.backInteractionsProvider = backInteractionsProvider;
    this.errorConsumerProvider = errorConsumerProvider;
  }

  @Override
  public StudioImageContentPresenter get() {
    // Each call creates a new presenter and three new DoubleCheck wrappers. A wrapper calls its
    // provider at most once, on its first get(), so each view model is fetched at most once per
    // presenter however often the presenter reads it.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(sourceViewModelProvider), DoubleCheck.lazy(contentStateViewModelProvider), DoubleCheck.lazy(cropViewModelProvider), editingInteractionsProvider.get(), backInteractionsProvider.get(), errorConsumerProvider.get());
  }

  /**
   * Returns a new factory on each call; callers that need one shared factory must keep the result.
   */
  public static StudioImageContentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioSourceViewModel<ImageSource>> sourceViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<StudioBackInteractions> backInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    return new StudioImageContentPresenter_Factory(contextProvider, sourceViewModelProvider, contentStateViewModelProvider, cropViewModelProvider, editingInteractionsProvider, backInteractionsProvider, errorConsumerProvider);
  }

  /**
   * Builds the presenter directly from resolved values and Lazy view models, without the stored
   * providers.
   */
  public static StudioImageContentPresenter newInstance(Context context,
      Lazy<StudioSourceViewModel<ImageSource>> sourceViewModel, Lazy<StudioContentStateViewModel> contentStateViewModel,
      Lazy<StudioCropViewModel> cropViewModel, StudioEditingInteractions editingInteractions,
      StudioBackInteractions backInteractions,
      StudioErrorConsumer errorConsumer) {
    return new StudioImageContentPresenter(context, sourceViewModel, contentStateViewModel, cropViewModel, editingInteractions, backInteractions, errorConsumer);
  }
}
