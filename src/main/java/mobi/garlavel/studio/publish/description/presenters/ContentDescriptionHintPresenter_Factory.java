/*
 * Supplies ContentDescriptionHintPresenter instances from a view model provider and a binder
 * provider. A static newInstance path serves callers that already hold both values. get asks each
 * provider once and passes the results to newInstance, so it caches nothing and returns a new
 * presenter per call.
 */
package mobi.garlavel.studio.publish.description.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionHintBinder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionHintPresenter_Factory implements Factory<ContentDescriptionHintPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<ContentDescriptionHintBinder> binderProvider;

  public ContentDescriptionHintPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionHintBinder> binderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public ContentDescriptionHintPresenter get() {
    // The view model is requested before the binder, matching the constructor's parameter order.
    return newInstance(viewModelProvider.get(), binderProvider.get());
  }

  public static ContentDescriptionHintPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionHintBinder> binderProvider) {
    return new ContentDescriptionHintPresenter_Factory(viewModelProvider, binderProvider);
  }

  // Builds the presenter directly from ready values, skipping the providers.
  public static ContentDescriptionHintPresenter newInstance(ContentDescriptionViewModel viewModel,
      ContentDescriptionHintBinder binder) {
    return new ContentDescriptionHintPresenter(viewModel, binder);
  }
}
