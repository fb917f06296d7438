/*
 * Supplies the Presenter bound under the PreviewCaptionPresenter qualifier by calling
 * StudioPreviewModule.provideStudioPreviewCaptionPresenter with the fragment and a lazily built
 * StudioCaptionPreviewPresenter. This class caches nothing itself. The preview component keeps a
 * single instance by wrapping it in DoubleCheck.provider.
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

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter;

@DaggerGenerated
@QualifierMetadata({
    "mobi.garlavel.studio.v2.preview.di.PreviewCaptionPresenter"
})
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class StudioPreviewModule_ProvideStudioPreviewCaptionPresenterFactory implements Factory<Presenter> {
  private final StudioPreviewModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioCaptionPreviewPresenter> captionPresenterProvider;

  public StudioPreviewModule_ProvideStudioPreviewCaptionPresenterFactory(
      StudioPreviewModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioCaptionPreviewPresenter> captionPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.captionPresenterProvider = captionPresenterProvider;
  }

  // The fragment is resolved now, but the caption presenter is built only if the module method
  // calls get() on the Lazy, and at most once per call of this method.
  @Override
  public Presenter get() {
    return provideStudioPreviewCaptionPresenter(module, fragmentProvider.get(), DoubleCheck.lazy(captionPresenterProvider));
  }

  public static StudioPreviewModule_ProvideStudioPreviewCaptionPresenterFactory create(
      StudioPreviewModule module, Provider<Fragment> fragmentProvider,
      Provider<StudioCaptionPreviewPresenter> captionPresenterProvider) {
    return new StudioPreviewModule_ProvideStudioPreviewCaptionPresenterFactory(module, fragmentProvider, captionPresenterProvider);
  }

  // A null from the module method is turned into a NullPointerException here instead of being
  // handed to the fragment.
  public static Presenter provideStudioPreviewCaptionPresenter(StudioPreviewModule instance,
      Fragment fragment, Lazy<StudioCaptionPreviewPresenter> captionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioPreviewCaptionPresenter(fragment, captionPresenter));
  }
}
