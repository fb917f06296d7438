package app.ixtelor;

import app.api.di.FragmentBuilder;

public final class BindingsProvider implements zy.c_2<FragmentBuilder<?>> {
  /**
   * Builds this component's fragment builder through AppLorvoTecComponents from the given
   * component.
   */
  public static FragmentBuilder<?> provideBindings(AppLorvoTecComponent coroutinesDispatchersProvider) {
    return zy.e_2.d(AppLorvoTecComponents.Companion.provideBindings(coroutinesDispatchersProvider));
  }
}
