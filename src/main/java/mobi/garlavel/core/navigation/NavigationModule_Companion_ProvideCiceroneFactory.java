/*
 * Supplies a Cicerone<GarlaVelRouter> by calling NavigationModule.Companion.provideCicerone() and
 * rejecting a null result. The factory has no state and is shared through a holder class. get()
 * itself calls the module each time, so keeping one Cicerone per screen, as the PerScreen metadata
 * names, is up to the component.
 */
package mobi.garlavel.core.navigation;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "WeakerAccess"
})
public final class NavigationModule_Companion_ProvideCiceroneFactory implements Factory<Cicerone<GarlaVelRouter>> {
  @Override
  public Cicerone<GarlaVelRouter> get() {
    return provideCicerone();
  }

  public static NavigationModule_Companion_ProvideCiceroneFactory create() {
    // This returns the same lazily created instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static Cicerone<GarlaVelRouter> provideCicerone() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.provideCicerone());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_Companion_ProvideCiceroneFactory INSTANCE = new NavigationModule_Companion_ProvideCiceroneFactory();
  }
}
