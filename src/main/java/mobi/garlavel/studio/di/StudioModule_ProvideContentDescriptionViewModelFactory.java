/*
 * Obtains a ContentDescriptionViewModel by calling the StudioModule provider method with an
 * AppCompatActivity. Marked with ActivityScope metadata, so the component may keep one model per
 * activity-scoped component, while this factory calls the module method on every get().
 */
package mobi.garlavel.studio.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class StudioModule_ProvideContentDescriptionViewModelFactory
    implements Factory<ContentDescriptionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  public StudioModule_ProvideContentDescriptionViewModelFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentDescriptionViewModel get() {
    // The activity is fetched from its provider on each call, so the model is tied to whichever
    // activity the provider yields then.
    return provideContentDescriptionViewModel(activityProvider.get());
  }

  public static StudioModule_ProvideContentDescriptionViewModelFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StudioModule_ProvideContentDescriptionViewModelFactory(activityProvider);
  }

  /**
   * Proxies
   * {@link StudioModule#provideContentDescriptionViewModel(AppCompatActivity)}.
   */
  public static ContentDescriptionViewModel provideContentDescriptionViewModel(
      AppCompatActivity activity) {
    // Throws NullPointerException if the module method returns null, rather than letting null
    // enter the object graph.
    return Preconditions.checkNotNullFromProvides(
        StudioModule.provideContentDescriptionViewModel(activity));
  }
}
