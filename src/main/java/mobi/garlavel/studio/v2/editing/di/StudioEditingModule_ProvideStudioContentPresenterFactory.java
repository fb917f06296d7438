/*
 * Produces the StudioMediaContentPresenter by passing the fragment and Lazy gif, image and video
 * content presenters to StudioEditingModule's provide method. Only the fragment is resolved up
 * front. Each media presenter is built only if the module calls get on its wrapper, and the
 * returned presenter is checked for null.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.presenter.content.StudioGifContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioImageContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioMediaContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioVideoContentPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioContentPresenterFactory implements Factory<StudioMediaContentPresenter> {
  /**
   * The module whose provide method chooses among the three media content presenters.
   */
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioGifContentPresenter> gifContentPresenterProvider;

  private final Provider<StudioImageContentPresenter> imageContentPresenterProvider;

  private final Provider<StudioVideoContentPresenter> videoContentPresenterProvider;

  public StudioEditingModule_ProvideStudioContentPresenterFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioGifContentPresenter> gifContentPresenterProvider,
      Provider<StudioImageContentPresenter> imageContentPresenterProvider,
      Provider<StudioVideoContentPresenter> videoContentPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.gifContentPresenterProvider = gifContentPresenterProvider;
    this.imageContentPresenterProvider = imageContentPresenterProvider;
    this.videoContentPresenterProvider = videoContentPresenterProvider;
  }

  /**
   * Fresh DoubleCheck wrappers are made on each call. For example, if the module only calls get on
   * the video wrapper, gifContentPresenterProvider and imageContentPresenterProvider are never
   * called for that result, and the video provider is called once.
   */
  @Override
  public StudioMediaContentPresenter get() {
    return provideStudioContentPresenter(module, fragmentProvider.get(), DoubleCheck.lazy(gifContentPresenterProvider), DoubleCheck.lazy(imageContentPresenterProvider), DoubleCheck.lazy(videoContentPresenterProvider));
  }

  public static StudioEditingModule_ProvideStudioContentPresenterFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioGifContentPresenter> gifContentPresenterProvider,
      Provider<StudioImageContentPresenter> imageContentPresenterProvider,
      Provider<StudioVideoContentPresenter> videoContentPresenterProvider) {
    return new StudioEditingModule_ProvideStudioContentPresenterFactory(module, fragmentProvider, gifContentPresenterProvider, imageContentPresenterProvider, videoContentPresenterProvider);
  }

  /**
   * Static form for callers holding the fragment and the Lazy values directly. A null result from
   * the module raises a NullPointerException.
   */
  public static StudioMediaContentPresenter provideStudioContentPresenter(
      StudioEditingModule instance, Fragment fragment,
      Lazy<StudioGifContentPresenter> gifContentPresenter,
      Lazy<StudioImageContentPresenter> imageContentPresenter,
      Lazy<StudioVideoContentPresenter> videoContentPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioContentPresenter(fragment, gifContentPresenter, imageContentPresenter, videoContentPresenter));
  }
}
