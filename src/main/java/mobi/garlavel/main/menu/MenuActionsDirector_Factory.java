/*
 * Supplies MenuActionsDirector objects to Dagger through the no-argument constructor. The factory
 * has no state, so create() hands out one shared factory held in InstanceHolder, while get() still
 * builds a new director on each call.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MenuActionsDirector_Factory implements Factory<MenuActionsDirector> {
  @Override
  public MenuActionsDirector get() {
    return newInstance();
  }

  public static MenuActionsDirector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuActionsDirector newInstance() {
    return new MenuActionsDirector();
  }

  /**
   * Nested holder class, so the shared factory is created on the first use of create().
   */
  private static final class InstanceHolder {
    static final MenuActionsDirector_Factory INSTANCE = new MenuActionsDirector_Factory();
  }
}
