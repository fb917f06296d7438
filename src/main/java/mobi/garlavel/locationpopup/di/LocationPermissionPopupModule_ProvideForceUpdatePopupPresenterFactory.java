/*
 * Supplies the Presenter qualified as LocationPermissionPresenter by calling a module method that
 * receives the fragment, the popup criterion and two Lazy presenters. The fragment and criterion
 * are resolved when get() runs. The real and fake presenters are wrapped in Lazy, so neither is
 * constructed unless the module calls get() on its Lazy. The module's result is checked for null
 * before it is handed out.
 */
package mobi.garlavel.locationpopup.di;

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
import mobi.garlavel.arch.view.commons.FakePresenter;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("mobi.garlavel.locationpopup.di.LocationPermissionPresenter")
@DaggerGenerated
public final class LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory implements Factory<Presenter> {
  /**
   * Module instance that holds the provides method. It is stored as-is rather than through a
   * Provider because the final call needs the instance itself.
   */
  private final LocationPermissionPopupModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationPermissionPopupCriterion> criterionProvider;

  private final Provider<LocationPermissionPopupPresenter> presenterProvider;

  private final Provider<FakePresenter> fakePresenterProvider;

  public LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory(
      LocationPermissionPopupModule module, Provider<Fragment> fragmentProvider,
      Provider<LocationPermissionPopupCriterion> criterionProvider,
      Provider<LocationPermissionPopupPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
    this.fakePresenterProvider = fakePresenterProvider;
  }

  @Override
  public Presenter get() {
    // DoubleCheck.lazy wraps each provider so that the first get() result is cached and returned
    // on later calls through the same Lazy. A new pair of Lazy wrappers is made on every get() of
    // this factory, so caching does not carry across calls.
    return provideForceUpdatePopupPresenter(module, fragmentProvider.get(), criterionProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(fakePresenterProvider));
  }

  public static LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory create(
      LocationPermissionPopupModule module, Provider<Fragment> fragmentProvider,
      Provider<LocationPermissionPopupCriterion> criterionProvider,
      Provider<LocationPermissionPopupPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    return new LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory(module, fragmentProvider, criterionProvider, presenterProvider, fakePresenterProvider);
  }

  public static Presenter provideForceUpdatePopupPresenter(
      LocationPermissionPopupModule instance, Fragment fragment,
      LocationPermissionPopupCriterion criterion,
      Lazy<LocationPermissionPopupPresenter> presenter,
      Lazy<FakePresenter> fakePresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null Presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpdatePopupPresenter(fragment, criterion, presenter, fakePresenter));
  }
}
