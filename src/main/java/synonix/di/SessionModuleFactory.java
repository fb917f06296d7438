package synonix.di;

import app.api.di.FragmentBuilder;

public final class SessionModuleFactory implements dagger.internal.Factory<FragmentBuilder<?>> {
  /**
   * Receives the whole component rather than single dependencies.
   */
  public static FragmentBuilder<?> sessionModule(SynoNixComponent2 component) {
    FragmentBuilder<?> result = SynoNixModule.Companion.sessionModule(component);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
