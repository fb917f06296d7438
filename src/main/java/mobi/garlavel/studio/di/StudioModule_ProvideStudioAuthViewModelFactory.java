/*
 * Obtains a StudioAuthViewModel by calling the StudioModule provider method with an
 * AppCompatActivity from a provider. Unlike the content description factory, no scope is declared,
 * so every injection goes through the module method again.
 */
package mobi.garlavel.studio.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioModule_ProvideStudioAuthViewModelFactory
    implements Factory<StudioAuthViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  public StudioModule_ProvideStudioAuthViewModelFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StudioAuthViewModel get() {
    // get() delegates to the static method so that callers holding an activity directly and the
    // injected path share one null check.
    return provideStudioAuthViewModel(activityProvider.get());
  }

  public static StudioModule_ProvideStudioAuthViewModelFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StudioModule_ProvideStudioAuthViewModelFactory(activityProvider);
  }

  /** Proxies {@link StudioModule#provideStudioAuthViewModel(AppCompatActivity)}. */
  public static StudioAuthViewModel provideStudioAuthViewModel(AppCompatActivity activity) {
    // A null from the module method fails here with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(
        StudioModule.provideStudioAuthViewModel(activity));
  }
}
