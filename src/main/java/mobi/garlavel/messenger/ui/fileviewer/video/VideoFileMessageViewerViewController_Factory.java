/*
 * Builds the controller by calling its constructor with the repository and the activity. It then
 * fills the two field-injected members through the members injector's static setters. Each get
 * call pulls values from all four providers and returns a new instance. Any sharing across calls
 * comes from how this binding is scoped. The static create and newInstance methods let other
 * wiring code build either the factory or a bare controller.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;

public final class VideoFileMessageViewerViewController_Factory implements Factory<VideoFileMessageViewerViewController> {
  public final Provider<MessageRepositoryFacade> messageRepositoryProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<AudioController> audioControllerProvider;

  public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  public VideoFileMessageViewerViewController_Factory(
      Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<Activity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.activityProvider = activityProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  public static VideoFileMessageViewerViewController_Factory create(
      Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<Activity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new VideoFileMessageViewerViewController_Factory(messageRepositoryProvider, activityProvider, audioControllerProvider, exoPlayerFactoryProvider);
  }

  /**
   * Returns a controller whose AudioController and ExoPlayerFactory are still unset. Both must be
   * injected before attach or detach, which use them.
   */
  public static VideoFileMessageViewerViewController newInstance(
      MessageRepositoryFacade messageRepository, Activity activity) {
    return new VideoFileMessageViewerViewController(messageRepository, activity);
  }

  @Override
  public VideoFileMessageViewerViewController get() {
    VideoFileMessageViewerViewController instance = newInstance(messageRepositoryProvider.get(), activityProvider.get());
    // Field injection follows construction, so the constructor cannot rely on these two fields.
    VideoFileMessageViewerViewController_MembersInjector.injectMAudioController(instance, audioControllerProvider.get());
    VideoFileMessageViewerViewController_MembersInjector.injectMExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    return instance;
  }
}
