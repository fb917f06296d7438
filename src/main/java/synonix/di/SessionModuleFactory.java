/*
 * Builds the SynoNix container fragment builder from the component and fails if the module returns
 * null.
 */
package synonix.di;

import app.api.di.FragmentBuilder;

public final class SessionModuleFactory {
  public static FragmentBuilder<?> sessionModule(SynoNixComponent2 component) {
    FragmentBuilder<?> result = SynoNixModule.Companion.provideSynoNixContainerBuilder(component);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
