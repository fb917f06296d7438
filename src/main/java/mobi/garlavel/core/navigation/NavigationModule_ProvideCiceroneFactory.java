/*
 * Supplies a Cicerone<GarlaVelRouter> by calling the static NavigationModule.provideCicerone()
 * directly, not a companion object, and throws on a null result. A single stateless factory is
 * shared through a lazily loaded holder class. Each get() asks the module again.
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
public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<GarlaVelRouter>> {
  @Override
  public Cicerone<GarlaVelRouter> get() {
    return provideCicerone();
  }

  public static NavigationModule_ProvideCiceroneFactory create() {
    // The holder idiom makes the shared instance exist only once create() is first used.
    return InstanceHolder.INSTANCE;
  }

  public static Cicerone<GarlaVelRouter> provideCicerone() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideCicerone());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideCiceroneFactory INSTANCE = new NavigationModule_ProvideCiceroneFactory();
  }
}
