package app.garvivo.component;

import app.dialog.screen.DialogCommand;
import app.feed.navigation.NavigationHelper;

import inject.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsProviderFactory implements Factory<NavigationHelper> {

  /**
   * Builds the NavigationHelper from the dialog command, and rejects a null result.
   */
  public static NavigationHelper provide(DialogCommand createRouter) {
    return Preconditions.checkNotNull(GarviVoChangerBindings.Companion.provideNavigationHelper(createRouter));
  }
}
