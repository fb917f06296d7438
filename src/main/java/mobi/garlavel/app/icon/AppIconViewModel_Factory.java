/*
 * Builds AppIconViewModel for Dagger from four providers: two onboarding managers, the interactor
 * and the icon manager. get() resolves each provider at call time and passes the results to
 * newInstance, which is this factory's only call to the view model's constructor; create() just
 * captures the providers. The scope annotation records ActivityScope, but this class keeps no
 * instance, so get() returns a new view model on every call and any reuse comes from whatever
 * wraps the factory.
 */
package mobi.garlavel.app.icon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.interactors.AppIconInteractor;
import mobi.garlavel.app.icon.managers.AppIconManager;
import mobi.garlavel.app.icon.managers.AppIconOnBoardingManager;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconViewModel_Factory implements Factory<AppIconViewModel> {
  private final Provider<AppIconOnBoardingManager> onBoardingManagerProvider;

  private final Provider<AppIconInteractor> interactorProvider;

  private final Provider<AppIconManager> appIconManagerProvider;

  private final Provider<AppIconOnBoardingManager> shortcutOnBoardingManagerProvider;

  public AppIconViewModel_Factory(Provider<AppIconOnBoardingManager> onBoardingManagerProvider,
      Provider<AppIconInteractor> interactorProvider,
      Provider<AppIconManager> appIconManagerProvider,
      Provider<AppIconOnBoardingManager> shortcutOnBoardingManagerProvider) {
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.interactorProvider = interactorProvider;
    this.appIconManagerProvider = appIconManagerProvider;
    this.shortcutOnBoardingManagerProvider = shortcutOnBoardingManagerProvider;
  }

  @Override
  public AppIconViewModel get() {
    // Both onboarding-manager providers have the same type and are called separately, in this
    // argument order. Whether they return one shared object depends on their bindings, and
    // swapping them would swap the constructor's first and fourth arguments.
    return newInstance(onBoardingManagerProvider.get(), interactorProvider.get(), appIconManagerProvider.get(), shortcutOnBoardingManagerProvider.get());
  }

  public static AppIconViewModel_Factory create(
      Provider<AppIconOnBoardingManager> onBoardingManagerProvider,
      Provider<AppIconInteractor> interactorProvider,
      Provider<AppIconManager> appIconManagerProvider,
      Provider<AppIconOnBoardingManager> shortcutOnBoardingManagerProvider) {
    return new AppIconViewModel_Factory(onBoardingManagerProvider, interactorProvider, appIconManagerProvider, shortcutOnBoardingManagerProvider);
  }

  public static AppIconViewModel newInstance(AppIconOnBoardingManager onBoardingManager,
      AppIconInteractor interactor, AppIconManager appIconManager,
      AppIconOnBoardingManager shortcutOnBoardingManager) {
    return new AppIconViewModel(onBoardingManager, interactor, appIconManager, shortcutOnBoardingManager);
  }
}
