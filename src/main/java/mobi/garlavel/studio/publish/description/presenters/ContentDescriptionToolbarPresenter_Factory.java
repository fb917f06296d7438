/*
 * Produces ContentDescriptionToolbarPresenter objects from three providers: the view model, the
 * toolbar binder and the AppCompatActivity. Each get call pulls one value from each provider and
 * hands them, in constructor order, to newInstance. The result is a new presenter every time,
 * while the values the providers return may still be shared.
 */
package mobi.garlavel.studio.publish.description.presenters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionToolbarBinder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionToolbarPresenter_Factory implements Factory<ContentDescriptionToolbarPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<ContentDescriptionToolbarBinder> binderProvider;

  // Typed as AppCompatActivity, so a provider of plain Activity, like the one the geo presenter
  // factory takes, does not fit here.
  private final Provider<AppCompatActivity> activityProvider;

  public ContentDescriptionToolbarPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionToolbarBinder> binderProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.viewModelProvider = viewModelProvider;
    this.binderProvider = binderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentDescriptionToolbarPresenter get() {
    // Arguments are evaluated left to right: view model, binder, then activity. If a provider
    // throws, the later ones are not asked and no presenter is made.
    return newInstance(viewModelProvider.get(), binderProvider.get(), activityProvider.get());
  }

  public static ContentDescriptionToolbarPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionToolbarBinder> binderProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ContentDescriptionToolbarPresenter_Factory(viewModelProvider, binderProvider, activityProvider);
  }

  // Static so it can be called without providers by code that already has the three values.
  public static ContentDescriptionToolbarPresenter newInstance(
      ContentDescriptionViewModel viewModel, ContentDescriptionToolbarBinder binder,
      AppCompatActivity activity) {
    return new ContentDescriptionToolbarPresenter(viewModel, binder, activity);
  }
}
