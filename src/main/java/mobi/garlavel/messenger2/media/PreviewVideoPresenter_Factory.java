/*
 * Creates PreviewVideoPresenter from the root navigation controller, the AppCompatActivity, the
 * audio controller and the ExoPlayer factory. All four come from providers read inside get(), in
 * that order, and go to newInstance(), which passes them to the constructor in the same order. No
 * scope is recorded, so every get() creates a new presenter.
 */
package mobi.garlavel.messenger2.media;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreviewVideoPresenter_Factory implements Factory<PreviewVideoPresenter> {
  private final Provider<RootNavigationController> controllerProvider;

  /**
   * Kept as a provider, so the activity is looked up when get() runs rather than when this factory
   * is built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AudioController> audioControllerProvider;

  /**
   * Supplies the player factory that the presenter receives; this class creates no players itself.
   */
  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  public PreviewVideoPresenter_Factory(Provider<RootNavigationController> controllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  @Override
  public PreviewVideoPresenter get() {
    // The providers are read left to right, and all four types differ, so reordering an argument
    // here would not compile.
    return newInstance(controllerProvider.get(), activityProvider.get(), audioControllerProvider.get(), exoPlayerFactoryProvider.get());
  }

  public static PreviewVideoPresenter_Factory create(
      Provider<RootNavigationController> controllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new PreviewVideoPresenter_Factory(controllerProvider, activityProvider, audioControllerProvider, exoPlayerFactoryProvider);
  }

  public static PreviewVideoPresenter newInstance(RootNavigationController controller,
      AppCompatActivity activity, AudioController audioController,
      ExoPlayerFactory exoPlayerFactory) {
    return new PreviewVideoPresenter(controller, activity, audioController, exoPlayerFactory);
  }
}
