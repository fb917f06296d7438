package app.di.core;

import androidx.annotation.NonNull;

import appicon3.AppIconViewModelProvider;

public final class FirstDependencyFactory implements zy.c_2<AppIconViewModelProvider> {
  /**
   * Builds the view model provider from the component, which supplies its own dependencies.
   */
  public static AppIconViewModelProvider provide(@NonNull AppLorvoTecComponent component) {
    return zy.e_2.d(
            AppLorvoTecModule.Companion.provideViewModelProvider(component));
  }
}
