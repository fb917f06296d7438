/*
 * Extracts the GarlaVelRouter from the Cicerone supplied by the stored provider, through the
 * static NavigationModule.provideRouter, and throws if the module returns null. Nothing is cached.
 * Each call goes through the provider, so the router shares its Cicerone with the navigator holder
 * only when the binding is scoped.
 */
package mobi.garlavel.core.navigation;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "WeakerAccess"
})
public final class NavigationModule_ProvideRouterFactory implements Factory<GarlaVelRouter> {
  private final Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

  public NavigationModule_ProvideRouterFactory(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public GarlaVelRouter get() {
    return provideRouter(ciceroneProvider.get());
  }

  public static NavigationModule_ProvideRouterFactory create(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    return new NavigationModule_ProvideRouterFactory(ciceroneProvider);
  }

  public static GarlaVelRouter provideRouter(Cicerone<GarlaVelRouter> cicerone) {
    // Callers holding a Cicerone can use this static method directly and still get the null check.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideRouter(cicerone));
  }
}
