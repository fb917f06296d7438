/*
 * Fills the two presenter fields of a StudioPreviewFragment by direct field assignment, taking one
 * value from each provider per injectMembers() call. The static inject methods can also be called
 * on their own with values already in hand, which is how the preview component uses them.
 */
package mobi.garlavel.studio.v2.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.studio.v2.preview.di.PreviewCaptionPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter;

@DaggerGenerated
@QualifierMetadata({
    "mobi.garlavel.studio.v2.preview.di.PreviewCaptionPresenter"
})
public final class StudioPreviewFragment_MembersInjector implements MembersInjector<StudioPreviewFragment> {
  private final Provider<Presenter> captionPresenterProvider;

  private final Provider<StudioPreviewPresenter> studioPreviewPresenterProvider;

  public StudioPreviewFragment_MembersInjector(Provider<Presenter> captionPresenterProvider,
      Provider<StudioPreviewPresenter> studioPreviewPresenterProvider) {
    this.captionPresenterProvider = captionPresenterProvider;
    this.studioPreviewPresenterProvider = studioPreviewPresenterProvider;
  }

  public static MembersInjector<StudioPreviewFragment> create(
      Provider<Presenter> captionPresenterProvider,
      Provider<StudioPreviewPresenter> studioPreviewPresenterProvider) {
    return new StudioPreviewFragment_MembersInjector(captionPresenterProvider, studioPreviewPresenterProvider);
  }

  // The caption presenter is assigned before the preview presenter, and each get() here may build
  // a new object unless the provider itself caches.
  @Override
  public void injectMembers(StudioPreviewFragment instance) {
    injectStudioCaptionPreviewPresenter(instance, captionPresenterProvider.get());
    injectStudioPreviewPresenter(instance, studioPreviewPresenterProvider.get());
  }

  // The Presenter written here is the one bound under the PreviewCaptionPresenter qualifier, so an
  // unqualified Presenter binding would not satisfy it. The field is written directly, so it must
  // stay visible to this package.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.preview.StudioPreviewFragment.studioCaptionPreviewPresenter")
  @PreviewCaptionPresenter
  public static void injectStudioCaptionPreviewPresenter(StudioPreviewFragment instance,
      Presenter studioCaptionPreviewPresenter) {
    instance.studioCaptionPreviewPresenter = studioCaptionPreviewPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.preview.StudioPreviewFragment.studioPreviewPresenter")
  public static void injectStudioPreviewPresenter(StudioPreviewFragment instance,
      StudioPreviewPresenter studioPreviewPresenter) {
    instance.studioPreviewPresenter = studioPreviewPresenter;
  }
}
