/*
 * Builds the view model provider from the component through the module's companion, throwing
 * NullPointerException if the result is null.
 */
package app.di.core;

import androidx.annotation.NonNull;

import appicon3.AppIconViewModelProvider;

public final class FirstDependencyFactory {
  public static AppIconViewModelProvider provide(@NonNull AppLorvoTecComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
            AppLorvoTecModule.Companion.provideViewModelProvider(component));
  }
}
