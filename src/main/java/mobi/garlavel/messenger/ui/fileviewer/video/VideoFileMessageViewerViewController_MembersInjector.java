/*
 * Fills the controller's two field-injected dependencies, the audio controller and the player
 * factory, from providers. injectMembers calls each provider once and assigns through the static
 * setters. The controller factory also calls these setters directly after construction. Both
 * fields must be set before attach runs, because attach registers the audio listener and creates
 * the player.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;

public final class VideoFileMessageViewerViewController_MembersInjector implements MembersInjector<VideoFileMessageViewerViewController> {
  public final Provider<AudioController> audioControllerProvider;

  public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  public VideoFileMessageViewerViewController_MembersInjector(
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.audioControllerProvider = audioControllerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  public static MembersInjector<VideoFileMessageViewerViewController> create(
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new VideoFileMessageViewerViewController_MembersInjector(audioControllerProvider, exoPlayerFactoryProvider);
  }

  /**
   * A plain field assignment, so a null value would only surface later, when the controller uses
   * the field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.fileviewer.video.VideoFileMessageViewerViewController.mAudioController")
  public static void injectMAudioController(VideoFileMessageViewerViewController instance,
      AudioController mAudioController) {
    instance.mAudioController = mAudioController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.fileviewer.video.VideoFileMessageViewerViewController.mExoPlayerFactory")
  public static void injectMExoPlayerFactory(VideoFileMessageViewerViewController instance,
      ExoPlayerFactory mExoPlayerFactory) {
    instance.mExoPlayerFactory = mExoPlayerFactory;
  }

  /**
   * The two fields are independent, so their order here does not matter.
   */
  @Override
  public void injectMembers(VideoFileMessageViewerViewController instance) {
    injectMAudioController(instance, audioControllerProvider.get());
    injectMExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
  }
}
