/*
 * Supplies an ILongIntroViewController by resolving six dependencies from their providers and
 * passing them, with the held ActivityModule, to that module's provideLongIntroViewController
 * method. The get method is the instance path. The static provideLongIntroViewController is the
 * shared entry point that get and outside callers can both use with values they already hold.
 * Nothing is cached here, so every get call resolves each provider anew and calls the module
 * method again.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.intro.ILongIntroViewController;
import mobi.garlavel.gallery.intro.LongIntroCriterion;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideLongIntroViewControllerFactory implements Factory<ILongIntroViewController> {
  // Module instance whose method builds the controller; it is stored as given and used on every
  // get call.
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  private final Provider<LongIntroCriterion> longIntroCriterionProvider;

  public ActivityModule_ProvideLongIntroViewControllerFactory(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<LongIntroCriterion> longIntroCriterionProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.introManagerProvider = introManagerProvider;
    this.galleryViewProvider = galleryViewProvider;
    this.analyticProvider = analyticProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    this.longIntroCriterionProvider = longIntroCriterionProvider;
  }

  // Java evaluates the arguments left to right, so the fragment manager provider is asked first
  // and the long-intro criterion provider last, all before the module method runs. An exception
  // from any provider ends the call before the module is reached.
  @Override
  public ILongIntroViewController get() {
    return provideLongIntroViewController(module, fragmentManagerProvider.get(), introManagerProvider.get(), galleryViewProvider.get(), analyticProvider.get(), tapInsteadSwipeCriterionProvider.get(), longIntroCriterionProvider.get());
  }

  // Static creation point equivalent to the constructor, taking the same module and six providers
  // in the same order.
  public static ActivityModule_ProvideLongIntroViewControllerFactory create(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<LongIntroCriterion> longIntroCriterionProvider) {
    return new ActivityModule_ProvideLongIntroViewControllerFactory(module, fragmentManagerProvider, introManagerProvider, galleryViewProvider, analyticProvider, tapInsteadSwipeCriterionProvider, longIntroCriterionProvider);
  }

  // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException if
  // the module method returns null, so callers never receive a null controller.
  public static ILongIntroViewController provideLongIntroViewController(ActivityModule instance,
      FragmentManager fragmentManager, IntroManager introManager,
      GalleryViewProvider galleryViewProvider, InnerAnalytic analytic,
      TapInsteadSwipeCriterion tapInsteadSwipeCriterion,
      LongIntroCriterion longIntroCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideLongIntroViewController(fragmentManager, introManager, galleryViewProvider, analytic, tapInsteadSwipeCriterion, longIntroCriterion));
  }
}
