/*
 * Builds caption presenters for the editing studio from six dependencies. When get() runs it
 * resolves the context, the caption content presenter, the keyboard controller and the caption
 * size controller at once. The caption and content state view models are passed as Lazy wrappers
 * instead, so each is obtained only when the presenter first reads it. create() wires a factory
 * from providers, and the static newInstance() builds a presenter from values already in hand.
 * Each call to get() returns a new presenter.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.v2.editing.controllers.StudioCaptionSizeTextToEditTextViewController;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioCaptionPresenter_Factory implements Factory<StudioCaptionPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved when the factory is
   * built; the providers are set once and never replaced.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StudioCaptionContentPresenter> captionContentPresenterProvider;

  private final Provider<StudioCaptionViewModel> captionViewModelProvider;

  private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<StudioCaptionSizeTextToEditTextViewController> captionSizeControllerProvider;

  public StudioCaptionPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioCaptionContentPresenter> captionContentPresenterProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioCaptionSizeTextToEditTextViewController> captionSizeControllerProvider) {
    this.contextProvider = contextProvider;
    this.captionContentPresenterProvider = captionContentPresenterProvider;
    this.captionViewModelProvider = captionViewModelProvider;
    this.contentStateViewModelProvider = contentStateViewModelProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.captionSizeControllerProvider = captionSizeControllerProvider;
  }

  @Override
  public StudioCaptionPresenter get() {
    // The argument order must match newInstance and the presenter constructor. DoubleCheck.lazy
    // calls its provider at most once, on the first get(), and caches that value. Because new
    // wrappers are made here on every call, each presenter has its own cache.
    return newInstance(contextProvider.get(), captionContentPresenterProvider.get(), DoubleCheck.lazy(captionViewModelProvider), DoubleCheck.lazy(contentStateViewModelProvider), keyboardControllerProvider.get(), captionSizeControllerProvider.get());
  }

  public static StudioCaptionPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioCaptionContentPresenter> captionContentPresenterProvider,
      Provider<StudioCaptionViewModel> captionViewModelProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioCaptionSizeTextToEditTextViewController> captionSizeControllerProvider) {
    return new StudioCaptionPresenter_Factory(contextProvider, captionContentPresenterProvider, captionViewModelProvider, contentStateViewModelProvider, keyboardControllerProvider, captionSizeControllerProvider);
  }

  /**
   * Builds the presenter from objects that are already resolved, without using the stored
   * providers; the two view models must still be passed as Lazy values.
   */
  public static StudioCaptionPresenter newInstance(Context context,
      StudioCaptionContentPresenter captionContentPresenter, Lazy<StudioCaptionViewModel> captionViewModel,
      Lazy<StudioContentStateViewModel> contentStateViewModel, KeyboardController keyboardController,
      StudioCaptionSizeTextToEditTextViewController captionSizeController) {
    return new StudioCaptionPresenter(context, captionContentPresenter, captionViewModel, contentStateViewModel, keyboardController, captionSizeController);
  }
}
