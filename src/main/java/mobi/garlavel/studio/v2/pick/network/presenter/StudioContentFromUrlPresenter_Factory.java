/*
 * Supplies StudioContentFromUrlPresenter instances by collecting nine dependencies from injected
 * providers and passing them to the presenter's constructor in a fixed order. Eight providers are
 * resolved on every get(), while the StudioUrlViewModel provider is wrapped in a Lazy, so the view
 * model is requested only when the presenter first asks for it. create and the constructor only
 * store providers, so no dependency is resolved until get() runs. newInstance is the one place
 * that maps resolved values to constructor arguments.
 */
package mobi.garlavel.studio.v2.pick.network.presenter;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions;
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions;
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioContentFromUrlPresenter_Factory implements Factory<StudioContentFromUrlPresenter> {
  // Providers are kept rather than values so that each get() resolves its instances at call time.
  // None is checked for null here, so a null provider fails only when get() dereferences it.
  private final Provider<Context> contextProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider;

  private final Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider;

  private final Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<StudioUrlViewModel> urlViewModelProvider;

  public StudioContentFromUrlPresenter_Factory(Provider<Context> contextProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider,
      Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider,
      Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<StudioUrlViewModel> urlViewModelProvider) {
    this.contextProvider = contextProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.mediaContentFetchInteractionsProvider = mediaContentFetchInteractionsProvider;
    this.parseContentUrlInteractionsProvider = parseContentUrlInteractionsProvider;
    this.contentChoiceInteractionsProvider = contentChoiceInteractionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.urlViewModelProvider = urlViewModelProvider;
  }

  @Override
  public StudioContentFromUrlPresenter get() {
    // Every parameter has a distinct type, so a mismatched argument order fails to compile rather
    // than silently swapping values. DoubleCheck.lazy makes the first Lazy.get() resolve the view
    // model, and later calls return that same object even across threads. A new Lazy is built on
    // each call, so two presenters share one view model only if the provider itself returns a
    // shared instance.
    return newInstance(contextProvider.get(), keyboardControllerProvider.get(), restrictionsControllerProvider.get(), mediaContentFetchInteractionsProvider.get(), parseContentUrlInteractionsProvider.get(), contentChoiceInteractionsProvider.get(), analyticsManagerProvider.get(), clipboardManagerProvider.get(), DoubleCheck.lazy(urlViewModelProvider));
  }

  // Static entry point that builds the factory from providers and does nothing beyond calling the
  // constructor.
  public static StudioContentFromUrlPresenter_Factory create(Provider<Context> contextProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<MediaContentFetchInteractions> mediaContentFetchInteractionsProvider,
      Provider<ParseContentUrlInteractions> parseContentUrlInteractionsProvider,
      Provider<StudioContentChoiceInteractions> contentChoiceInteractionsProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<StudioUrlViewModel> urlViewModelProvider) {
    return new StudioContentFromUrlPresenter_Factory(contextProvider, keyboardControllerProvider, restrictionsControllerProvider, mediaContentFetchInteractionsProvider, parseContentUrlInteractionsProvider, contentChoiceInteractionsProvider, analyticsManagerProvider, clipboardManagerProvider, urlViewModelProvider);
  }

  // The view model is taken as a Lazy rather than as a value. A caller that bypasses the factory
  // must wrap it themselves, for example with DoubleCheck.lazy, to keep it resolved only once.
  public static StudioContentFromUrlPresenter newInstance(Context context,
      KeyboardController keyboardController, StudioRestrictionsController restrictionsController,
      MediaContentFetchInteractions mediaContentFetchInteractions,
      ParseContentUrlInteractions parseContentUrlInteractions,
      StudioContentChoiceInteractions contentChoiceInteractions,
      StudioAnalyticsManager analyticsManager, ClipboardManager clipboardManager,
      Lazy<StudioUrlViewModel> urlViewModelLazy) {
    return new StudioContentFromUrlPresenter(context, keyboardController, restrictionsController, mediaContentFetchInteractions, parseContentUrlInteractions, contentChoiceInteractions, analyticsManager, clipboardManager, urlViewModelLazy);
  }
}
