/*
 * Creates the AppNavigator from the given GarlaVelRouter through the module's companion, throwing
 * NullPointerException if it returns null.
 */
package app.telmevia.di;

import androidx.annotation.NonNull;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.navigation.AppNavigator;

public final class ThirdDependencyFactory {
  public static AppNavigator provide(@NonNull GarlaVelRouter provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.createTelmeViaRouter(provider));
  }
}
