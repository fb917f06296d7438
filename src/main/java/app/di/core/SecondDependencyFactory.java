/*
 * Gets the router from the module's companion and rejects a null result with NullPointerException.
 */
package app.di.core;

import appicon3.AppIconRouter;

public final class SecondDependencyFactory {
  public static AppIconRouter provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppLorvoTecModule.Companion.provideRouter());
  }
}
