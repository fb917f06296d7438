package app.ixtelor;

import app.api.di.FragmentBuilder;

public final class BindingsProvider {
  /**
   * Builds this component's fragment builder through AppLorvoTecComponents from the given
   * component.
   */
  public static FragmentBuilder<?> provideBindings(AppLorvoTecComponent coroutinesDispatchersProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppLorvoTecComponents.Companion.createFragmentDelegate(coroutinesDispatchersProvider));
  }
}
