/*
 * Hands out the NavigatorHolder from the static NavigationModule.provideNavigatorHolder(), so no
 * module instance is stored or passed.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.terrakok.cicerone.NavigatorHolder;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder();
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create() {
    // Every create() call returns the one shared factory, which works because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorHolder provideNavigatorHolder() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideNavigatorHolder());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the instance is built on first use of create(), and JVM class
     * initialization makes that thread-safe.
     */
    private static final NavigationModule_ProvideNavigatorHolderFactory INSTANCE = new NavigationModule_ProvideNavigatorHolderFactory();
  }
}
