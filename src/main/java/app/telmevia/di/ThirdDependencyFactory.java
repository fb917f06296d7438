package app.telmevia.di;

import androidx.annotation.NonNull;

import app.dialog.screen.DialogCommand;
import app.navigation.AppNavigator;

public final class ThirdDependencyFactory implements dagger.internal.Factory<AppNavigator> {
  public static AppNavigator provide(@NonNull DialogCommand provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.provideAppNavigator(provider));
  }
}
