/*
 * Builds AchievementsPhoneRequestNavigator objects for Dagger, each wrapped around a
 * RootNavigationController taken from the one stored provider. get() resolves the provider and
 * forwards the value to newInstance; create builds the factory itself.
 */
package mobi.garlavel.achievements.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class AchievementsPhoneRequestNavigator_Factory implements Factory<AchievementsPhoneRequestNavigator> {
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public AchievementsPhoneRequestNavigator_Factory(
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public AchievementsPhoneRequestNavigator get() {
    // The provider is read on every get(), so each navigator receives whatever
    // RootNavigationController the provider returns at that moment.
    return newInstance(rootNavigationControllerProvider.get());
  }

  public static AchievementsPhoneRequestNavigator_Factory create(
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new AchievementsPhoneRequestNavigator_Factory(rootNavigationControllerProvider);
  }

  public static AchievementsPhoneRequestNavigator newInstance(
      RootNavigationController rootNavigationController) {
    return new AchievementsPhoneRequestNavigator(rootNavigationController);
  }
}
