/*
 * Takes the GarlaVelRouter out of the Cicerone supplied by the stored provider, through
 * NavigationModule.Companion.provideRouter, and fails fast if that returns null. The Cicerone
 * provider is read on each get(), so the router matches the navigator holder only when both
 * factories receive the same Cicerone.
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
public final class NavigationModule_Companion_ProvideRouterFactory implements Factory<GarlaVelRouter> {
  private final Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

  public NavigationModule_Companion_ProvideRouterFactory(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public GarlaVelRouter get() {
    return provideRouter(ciceroneProvider.get());
  }

  public static NavigationModule_Companion_ProvideRouterFactory create(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    return new NavigationModule_Companion_ProvideRouterFactory(ciceroneProvider);
  }

  // The static form lets a caller that already holds a Cicerone get its router with the same null
  // check.
  public static GarlaVelRouter provideRouter(Cicerone<GarlaVelRouter> cicerone) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.provideRouter(cicerone));
  }
}
