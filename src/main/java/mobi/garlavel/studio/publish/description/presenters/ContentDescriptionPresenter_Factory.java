/*
 * Creates ContentDescriptionPresenter objects from a view model and a KeyboardController. get
 * reads both providers on each call and builds through the static newInstance, which callers that
 * already hold the values can use directly. create is a static route to the constructor.
 */
package mobi.garlavel.studio.publish.description.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionPresenter_Factory implements Factory<ContentDescriptionPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<KeyboardController> controllerProvider;

  public ContentDescriptionPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<KeyboardController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ContentDescriptionPresenter get() {
    // Any sharing of the view model or controller comes from the providers passed in. This factory
    // adds no caching and returns a fresh presenter on each call.
    return newInstance(viewModelProvider.get(), controllerProvider.get());
  }

  public static ContentDescriptionPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<KeyboardController> controllerProvider) {
    return new ContentDescriptionPresenter_Factory(viewModelProvider, controllerProvider);
  }

  public static ContentDescriptionPresenter newInstance(ContentDescriptionViewModel viewModel,
      KeyboardController controller) {
    return new ContentDescriptionPresenter(viewModel, controller);
  }
}
