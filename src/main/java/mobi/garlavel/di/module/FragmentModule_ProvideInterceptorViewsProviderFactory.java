/*
 * Supplies an InterceptorViewsProvider from a TapInsteadSwipeCriterion and a TapOverlayManager.
 * Both are resolved eagerly on each get() and passed to
 * FragmentModule.provideInterceptorViewsProvider, whose result is checked for null. The same two
 * input types also feed the side-tap controller factory, so the two providers can be built from
 * the same providers.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.nativead.InterceptorViewsProvider;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideInterceptorViewsProviderFactory implements Factory<InterceptorViewsProvider> {
  private final FragmentModule module;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  private final Provider<TapOverlayManager> managerProvider;

  public FragmentModule_ProvideInterceptorViewsProviderFactory(FragmentModule module,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<TapOverlayManager> managerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InterceptorViewsProvider get() {
    // Criterion is fetched before manager, since Java evaluates arguments left to right; both are
    // fetched again on every call, with nothing cached here.
    return provideInterceptorViewsProvider(module, criterionProvider.get(), managerProvider.get());
  }

  public static FragmentModule_ProvideInterceptorViewsProviderFactory create(
      FragmentModule module, Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<TapOverlayManager> managerProvider) {
    return new FragmentModule_ProvideInterceptorViewsProviderFactory(module, criterionProvider, managerProvider);
  }

  public static InterceptorViewsProvider provideInterceptorViewsProvider(FragmentModule instance,
      TapInsteadSwipeCriterion criterion, TapOverlayManager manager) {
    // A null from the module raises NullPointerException, so callers never get a null
    // InterceptorViewsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorViewsProvider(criterion, manager));
  }
}
