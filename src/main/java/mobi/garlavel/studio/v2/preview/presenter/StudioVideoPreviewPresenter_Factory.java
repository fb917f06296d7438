/*
 * Produces StudioVideoPreviewPresenter instances from four providers: a Context, an
 * ExoPlayerFactory, an AudioController and StudioBackInteractions. The constructor and create only
 * keep the providers. get() resolves them in that order and passes the results to newInstance,
 * which calls the presenter constructor. Unlike the image and GIF factories, no error consumer is
 * supplied here.
 */
package mobi.garlavel.studio.v2.preview.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudioVideoPreviewPresenter_Factory implements Factory<StudioVideoPreviewPresenter> {
  private final Provider<Context> context;

  private final Provider<ExoPlayerFactory> exoPlayerFactory;

  private final Provider<AudioController> audioController;

  private final Provider<StudioBackInteractions> backInteractions;

  public StudioVideoPreviewPresenter_Factory(Provider<Context> context,
      Provider<ExoPlayerFactory> exoPlayerFactory, Provider<AudioController> audioController,
      Provider<StudioBackInteractions> backInteractions) {
    this.context = context;
    this.exoPlayerFactory = exoPlayerFactory;
    this.audioController = audioController;
    this.backInteractions = backInteractions;
  }

  @Override
  public StudioVideoPreviewPresenter get() {
    // The four get() calls run left to right on each call, and each call yields a newly
    // constructed presenter. If a later provider throws, earlier values have already been
    // obtained, but no presenter is made.
    return newInstance(context.get(), exoPlayerFactory.get(), audioController.get(), backInteractions.get());
  }

  public static StudioVideoPreviewPresenter_Factory create(Provider<Context> context,
      Provider<ExoPlayerFactory> exoPlayerFactory, Provider<AudioController> audioController,
      Provider<StudioBackInteractions> backInteractions) {
    return new StudioVideoPreviewPresenter_Factory(context, exoPlayerFactory, audioController, backInteractions);
  }

  // Static path used when the four collaborators are already at hand; no provider is involved.
  public static StudioVideoPreviewPresenter newInstance(Context context,
      ExoPlayerFactory exoPlayerFactory, AudioController audioController,
      StudioBackInteractions backInteractions) {
    return new StudioVideoPreviewPresenter(context, exoPlayerFactory, audioController, backInteractions);
  }
}
