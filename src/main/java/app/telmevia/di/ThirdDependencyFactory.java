package app.telmevia.di;

import androidx.annotation.NonNull;

import app.dialog.screen.DialogCommand;
import app.navigation.AppNavigator;

public final class ThirdDependencyFactory implements zy.c_2<AppNavigator> {
  public static AppNavigator provide(@NonNull DialogCommand provider) {
    return zy.e_2.d(TelmeViaModule.Companion.provideAppNavigator(provider));
  }
}
