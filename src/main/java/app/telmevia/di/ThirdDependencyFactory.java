package app.telmevia.di;

import androidx.annotation.NonNull;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.navigation.AppNavigator;

public final class ThirdDependencyFactory implements dagger.internal.Factory<AppNavigator> {
  public static AppNavigator provide(@NonNull GarlaVelRouter provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.provideAppNavigator(provider));
  }
}
