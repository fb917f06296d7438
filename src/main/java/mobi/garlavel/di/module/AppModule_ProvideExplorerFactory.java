/*
 * Supplies an Explorer to Dagger by calling AppModule.provideExplorer on every get(). The module
 * must not return null, otherwise checkNotNull throws with the given message. create only wraps
 * the module and does no work.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.data.orm.realm.Explorer;

public final class AppModule_ProvideExplorerFactory implements Factory<Explorer> {
  public final AppModule module;

  public AppModule_ProvideExplorerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Explorer get() {
    return provideExplorer(module);
  }

  public static AppModule_ProvideExplorerFactory create(AppModule module) {
    return new AppModule_ProvideExplorerFactory(module);
  }

  public static Explorer provideExplorer(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideExplorer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
