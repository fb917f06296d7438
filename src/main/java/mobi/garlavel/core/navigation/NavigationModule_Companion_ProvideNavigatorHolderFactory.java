/*
 * Obtains a NavigatorHolder from the Cicerone given by the stored provider, through
 * NavigationModule.Companion.provideNavigatorHolder. When the component hands this factory and the
 * router factory the same scoped Cicerone, the holder and router come from one Cicerone, so a
 * navigator set on this holder receives that router's commands.
 */
package mobi.garlavel.core.navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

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
public final class NavigationModule_Companion_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

  public NavigationModule_Companion_ProvideNavigatorHolderFactory(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is fetched on every call rather than stored, so scoping decides whether
    // repeated calls share one Cicerone.
    return provideNavigatorHolder(ciceroneProvider.get());
  }

  public static NavigationModule_Companion_ProvideNavigatorHolderFactory create(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    return new NavigationModule_Companion_ProvideNavigatorHolderFactory(ciceroneProvider);
  }

  public static NavigatorHolder provideNavigatorHolder(Cicerone<GarlaVelRouter> cicerone) {
    // A null holder from the module makes checkNotNullFromProvides throw here instead of failing
    // later at use.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.provideNavigatorHolder(cicerone));
  }
}
