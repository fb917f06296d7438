/*
 * Supplies the StudioPreviewPresenter by passing the fragment and three Lazy presenter wrappers,
 * one each for gif, image and video, to StudioPreviewModule.provideStudioPreviewPresenter. A
 * concrete presenter is constructed only if the module method calls get() on its Lazy, so kinds
 * that are not asked for are never built. Like the caption factory, this class caches nothing, and
 * the component's DoubleCheck.provider wrapper keeps the single instance.
 */
package mobi.garlavel.studio.v2.preview.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.preview.presenter.StudioGifPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioImagePreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioVideoPreviewPresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class StudioPreviewModule_ProvideStudioPreviewPresenterFactory implements Factory<StudioPreviewPresenter> {
  /**
   * The preview component passes the same StudioPreviewModule object to this factory and to the
   * caption factory.
   */
  private final StudioPreviewModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioGifPreviewPresenter> gifPresenterProvider;

  private final Provider<StudioImagePreviewPresenter> imagePresenterProvider;

  private final Provider<StudioVideoPreviewPresenter> videoPresenterProvider;

  public StudioPreviewModule_ProvideStudioPreviewPresenterFactory(StudioPreviewModule module,
      Provider<Fragment> fragmentProvider,
      Provider<StudioGifPreviewPresenter> gifPresenterProvider,
      Provider<StudioImagePreviewPresenter> imagePresenterProvider,
      Provider<StudioVideoPreviewPresenter> videoPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.gifPresenterProvider = gifPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
    this.videoPresenterProvider = videoPresenterProvider;
  }

  /**
   * Each get() builds three new Lazy wrappers, so a second call would not reuse presenters built
   * during the first. The component's memoizing wrapper keeps later calls from reaching this
   * method.
   */
  @Override
  public StudioPreviewPresenter get() {
    return provideStudioPreviewPresenter(module, fragmentProvider.get(), DoubleCheck.lazy(gifPresenterProvider), DoubleCheck.lazy(imagePresenterProvider), DoubleCheck.lazy(videoPresenterProvider));
  }

  public static StudioPreviewModule_ProvideStudioPreviewPresenterFactory create(
      StudioPreviewModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioGifPreviewPresenter> gifPresenterProvider,
      Provider<StudioImagePreviewPresenter> imagePresenterProvider,
      Provider<StudioVideoPreviewPresenter> videoPresenterProvider) {
    return new StudioPreviewModule_ProvideStudioPreviewPresenterFactory(module, fragmentProvider, gifPresenterProvider, imagePresenterProvider, videoPresenterProvider);
  }

  /**
   * Fails with NullPointerException if the module method returns null, so a missing presenter
   * shows up when the fragment is injected.
   */
  public static StudioPreviewPresenter provideStudioPreviewPresenter(StudioPreviewModule instance,
      Fragment fragment, Lazy<StudioGifPreviewPresenter> gifPresenter,
      Lazy<StudioImagePreviewPresenter> imagePresenter,
      Lazy<StudioVideoPreviewPresenter> videoPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioPreviewPresenter(fragment, gifPresenter, imagePresenter, videoPresenter));
  }
}
