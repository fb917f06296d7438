/*
 * Asks the module's companion for a fragment builder bound to the container component, rejecting a
 * null result with NullPointerException.
 */
package app.telmevia.di;

import androidx.annotation.NonNull;

import app.api.di.FragmentBuilder;

public final class FourthDependencyFactory {
  public static FragmentBuilder<?> provide(@NonNull TelmeViaContainerComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.createFragmentComponent(component));
  }
}
