package synonix.di;

import app.api.di.FragmentBuilder;

public final class SessionModuleFactory implements zy.c_2<FragmentBuilder<?>> {
  /**
   * Receives the whole component rather than single dependencies.
   */
  public static FragmentBuilder<?> sessionModule(SynoNixComponent2 component) {
    FragmentBuilder<?> result = SynoNixModule.Companion.sessionModule(component);
    return zy.e_2.d(result);
  }
}
