/*
 * Builds GIF content presenters. When get() runs it resolves the context, editing interactions,
 * back interactions and the error consumer. The GIF source, content state, crop and caption view
 * models are passed as Lazy wrappers and fetched only when the presenter first reads them. Unlike
 * the image content factory, this one also supplies the caption view model. Each get() returns a
 * new presenter with its own Lazy caches.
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
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioGifContentPresenter_Factory implements Factory<StudioGifContentPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to GifSource, so only a source view model over GIF sources can be wired here.
   */
  private final Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider;

  private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;

  private final Provider<StudioCropViewModel> cropViewModelProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioEditingInteractions> editingInteractionsProvider;

  /**
   * Back interactions are resolved eagerly, once per presenter, rather than deferred like the view
   * models.
   */
  private final Provider<StudioBackInteractions> backInteractionsProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * Stores the eight providers without calling any of them; resolution waits until get() runs.
   */
  public StudioGifContentPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider, Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<StudioBackInteractions> backInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    this.contextProvider = contextProvider;
    this.sourceViewModelProvider = sourceViewModelProvider;
    this.contentStateViewModelProvider = contentStateViewModelProvider;
    this.cropViewModelProvider = cropViewModelProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.editingInteractionsProvider = editingInteractionsProvider;
    this.backInteractionsProvider = backInteractionsProvider;
    this.errorConsumerProvider = errorConsumerProvider;
  }

  @Override
  public StudioGifContentPresenter get() {
    // Evaluation runs left to right. The context is obtained first, then four Lazy wrappers are
    // made without touching their providers, then the three remaining dependencies are obtained. A
    // provider that throws stops construction before the presenter exists.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(sourceViewModelProvider), DoubleCheck.lazy(contentStateViewModelProvider), DoubleCheck.lazy(cropViewModelProvider), DoubleCheck.lazy(captionViewModelProvider), editingInteractionsProvider.get(), backInteractionsProvider.get(), errorConsumerProvider.get());
  }

  /**
   * Builds a new factory on every call from the same eight providers, in the order the constructor
   * takes them.
   */
  public static StudioGifContentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioSourceViewModel<GifSource>> sourceViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioCropViewModel> cropViewModelProvider, Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioEditingInteractions> editingInteractionsProvider,
      Provider<StudioBackInteractions> backInteractionsProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    return new StudioGifContentPresenter_Factory(contextProvider, sourceViewModelProvider, contentStateViewModelProvider, cropViewModelProvider, captionViewModelProvider, editingInteractionsProvider, backInteractionsProvider, errorConsumerProvider);
  }

  /**
   * Lets a caller build the presenter directly from resolved objects and Lazy view models it
   * supplies itself, without the stored providers.
   */
  public static StudioGifContentPresenter newInstance(Context context,
      Lazy<StudioSourceViewModel<GifSource>> sourceViewModel, Lazy<StudioContentStateViewModel> contentStateViewModel,
      Lazy<StudioCropViewModel> cropViewModel, Lazy<StudioCaptionViewModel> captionViewModel,
      StudioEditingInteractions editingInteractions, StudioBackInteractions backInteractions,
      StudioErrorConsumer errorConsumer) {
    return new StudioGifContentPresenter(context, sourceViewModel, contentStateViewModel, cropViewModel, captionViewModel, editingInteractions, backInteractions, errorConsumer);
  }
}
