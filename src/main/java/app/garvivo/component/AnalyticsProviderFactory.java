/*
 * Supplies a NavigationHelper built from the router and throws if the builder returns null.
 */
package app.garvivo.component;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.feed.navigation.NavigationHelper;

import dagger.internal.Preconditions;

public final class AnalyticsProviderFactory {

  public static NavigationHelper provide(GarlaVelRouter createRouter) {
    return Preconditions.checkNotNull(GarviVoChangerBindings.Companion.createNavigator(createRouter));
  }
}
