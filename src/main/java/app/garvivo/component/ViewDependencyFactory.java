/*
 * Supplies the single FragmentBuilder for the component and throws if the builder returns null.
 */
package app.garvivo.component;

import app.api.di.FragmentBuilder;

import dagger.internal.Preconditions;

public final class ViewDependencyFactory {

  public static FragmentBuilder<?> provide(GarviVoChangerComponent2 dependencies) {
    return Preconditions.checkNotNull(GarviVoChangerBindings.Companion.createScreenProvider(dependencies));
  }
}
