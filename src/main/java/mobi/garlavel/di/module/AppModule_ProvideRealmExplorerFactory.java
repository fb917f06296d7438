/*
 * Supplies a RealmExplorer to Dagger by calling AppModule.provideRealmExplorer on every get();
 * nothing is cached here. A null result makes checkNotNull throw with the given message. create
 * and the constructor only store the module.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class AppModule_ProvideRealmExplorerFactory implements Factory<RealmExplorer> {
  public final AppModule module;

  public AppModule_ProvideRealmExplorerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmExplorer get() {
    return provideRealmExplorer(module);
  }

  public static AppModule_ProvideRealmExplorerFactory create(AppModule module) {
    return new AppModule_ProvideRealmExplorerFactory(module);
  }

  public static RealmExplorer provideRealmExplorer(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRealmExplorer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
