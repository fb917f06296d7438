/*
 * A Dagger Factory that builds a RootNavigationController from four providers, one for each
 * constructor argument, in the same order. get reads every provider and passes the values to
 * newInstance, which calls the injected constructor directly. create builds a factory from the
 * four providers. The ScopeMetadata names ActivityScope, but this class keeps no instance itself.
 */
package mobi.garlavel.main.menu.navigation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.SupportScreenConverter;

import ru.terrakok.cicerone.NavigatorHolder;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RootNavigationController_Factory implements Factory<RootNavigationController> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<SupportScreenConverter> converterProvider;

  private final Provider<NavigatorHolder> holderProvider;

  public RootNavigationController_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<GarlaVelRouter> routerProvider, Provider<SupportScreenConverter> converterProvider,
      Provider<NavigatorHolder> holderProvider) {
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
    this.converterProvider = converterProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public RootNavigationController get() {
    // Each provider's get is called in the order activity, router, converter, holder on every
    // call, so each call constructs a new controller.
    return newInstance(activityProvider.get(), routerProvider.get(), converterProvider.get(), holderProvider.get());
  }

  public static RootNavigationController_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<GarlaVelRouter> routerProvider, Provider<SupportScreenConverter> converterProvider,
      Provider<NavigatorHolder> holderProvider) {
    return new RootNavigationController_Factory(activityProvider, routerProvider, converterProvider, holderProvider);
  }

  // Lets the constructor be called with ready-made values and no providers.
  public static RootNavigationController newInstance(AppCompatActivity activity, GarlaVelRouter router,
      SupportScreenConverter screenConverter, NavigatorHolder navigatorHolder) {
    return new RootNavigationController(activity, router, screenConverter, navigatorHolder);
  }
}
