/*
 * Turns AppModule's provideIntentsMonitor into a Factory that depends only on the module instance.
 * get() calls the static method, which invokes the module and throws NullPointerException if it
 * returns null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.extras.os.IntentsMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIntentsMonitorFactory implements Factory<IntentsMonitor> {
  private final AppModule module;

  public AppModule_ProvideIntentsMonitorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again, since this class keeps no instance of its own.
   */
  @Override
  public IntentsMonitor get() {
    return provideIntentsMonitor(module);
  }

  public static AppModule_ProvideIntentsMonitorFactory create(AppModule module) {
    return new AppModule_ProvideIntentsMonitorFactory(module);
  }

  public static IntentsMonitor provideIntentsMonitor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntentsMonitor());
  }
}
