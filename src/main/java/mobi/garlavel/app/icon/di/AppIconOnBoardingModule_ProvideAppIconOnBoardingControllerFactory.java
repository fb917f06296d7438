/*
 * Adapts AppIconOnBoardingModule.provideAppIconOnBoardingController into a Dagger factory for
 * AppIconOnBoardingController. Each get() resolves the view model at once, wraps the experiment
 * and fake controller providers in Lazy handles, and passes everything to the module instance,
 * which chooses the controller to return. A controller is built only if the module calls get() on
 * its handle. The result is checked for null before it leaves the factory.
 */
package mobi.garlavel.app.icon.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController;
import mobi.garlavel.app.icon.controller.ExperimentAppIconOnBoardingController;
import mobi.garlavel.app.icon.controller.FakeAppIconOnBoardingController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconOnBoardingModule_ProvideAppIconOnBoardingControllerFactory implements Factory<AppIconOnBoardingController> {
  private final AppIconOnBoardingModule module;

  private final Provider<AppIconViewModel> modelProvider;

  private final Provider<ExperimentAppIconOnBoardingController> experimentControllerProvider;

  private final Provider<FakeAppIconOnBoardingController> fakeControllerProvider;

  public AppIconOnBoardingModule_ProvideAppIconOnBoardingControllerFactory(
      AppIconOnBoardingModule module, Provider<AppIconViewModel> modelProvider,
      Provider<ExperimentAppIconOnBoardingController> experimentControllerProvider,
      Provider<FakeAppIconOnBoardingController> fakeControllerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.experimentControllerProvider = experimentControllerProvider;
    this.fakeControllerProvider = fakeControllerProvider;
  }

  @Override
  public AppIconOnBoardingController get() {
    // New DoubleCheck wrappers are made on each call. Memoization therefore holds only within the
    // handles of one call: a second get() on the same Lazy returns the first object, but the next
    // factory call starts fresh.
    return provideAppIconOnBoardingController(module, modelProvider.get(), DoubleCheck.lazy(experimentControllerProvider), DoubleCheck.lazy(fakeControllerProvider));
  }

  public static AppIconOnBoardingModule_ProvideAppIconOnBoardingControllerFactory create(
      AppIconOnBoardingModule module, Provider<AppIconViewModel> modelProvider,
      Provider<ExperimentAppIconOnBoardingController> experimentControllerProvider,
      Provider<FakeAppIconOnBoardingController> fakeControllerProvider) {
    return new AppIconOnBoardingModule_ProvideAppIconOnBoardingControllerFactory(module, modelProvider, experimentControllerProvider, fakeControllerProvider);
  }

  public static AppIconOnBoardingController provideAppIconOnBoardingController(
      AppIconOnBoardingModule instance, AppIconViewModel model,
      Lazy<ExperimentAppIconOnBoardingController> experimentControllerProvider,
      Lazy<FakeAppIconOnBoardingController> fakeControllerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppIconOnBoardingController(model, experimentControllerProvider, fakeControllerProvider));
  }
}
