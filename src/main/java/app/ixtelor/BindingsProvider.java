package app.ixtelor;

import app.api.di.FragmentBuilder;

public final class BindingsProvider implements dagger.internal.Factory<FragmentBuilder<?>> {
  /**
   * Builds this component's fragment builder through AppLorvoTecComponents from the given
   * component.
   */
  public static FragmentBuilder<?> provideBindings(AppLorvoTecComponent coroutinesDispatchersProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppLorvoTecComponents.Companion.provideBindings(coroutinesDispatchersProvider));
  }
}
