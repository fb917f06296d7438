/*
 * Gets a NavigatorHolder from the Cicerone read from the stored provider, through the static
 * NavigationModule.provideNavigatorHolder, with a null check. It pairs with the router factory
 * that takes the same Cicerone provider. Both must be given one Cicerone for the holder's
 * navigator to receive that router's commands.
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
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final Provider<Cicerone<GarlaVelRouter>> ciceroneProvider;

  public NavigationModule_ProvideNavigatorHolderFactory(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The provider is called on each get(), so an unscoped Cicerone binding would give every
    // holder its own Cicerone.
    return provideNavigatorHolder(ciceroneProvider.get());
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(
      Provider<Cicerone<GarlaVelRouter>> ciceroneProvider) {
    return new NavigationModule_ProvideNavigatorHolderFactory(ciceroneProvider);
  }

  public static NavigatorHolder provideNavigatorHolder(Cicerone<GarlaVelRouter> cicerone) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideNavigatorHolder(cicerone));
  }
}
