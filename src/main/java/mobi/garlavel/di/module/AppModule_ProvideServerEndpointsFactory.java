/*
 * Supplies ServerEndpoints from provideServerEndpoints on the AppModule held since construction,
 * and takes no other dependencies.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.rest.retrofit.ServerEndpoints;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideServerEndpointsFactory implements Factory<ServerEndpoints> {
  private final AppModule module;

  public AppModule_ProvideServerEndpointsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerEndpoints get() {
    return provideServerEndpoints(module);
  }

  public static AppModule_ProvideServerEndpointsFactory create(AppModule module) {
    return new AppModule_ProvideServerEndpointsFactory(module);
  }

  public static ServerEndpoints provideServerEndpoints(AppModule instance) {
    // The module is asked afresh on each call, because the factory keeps no instance despite its
    // Singleton metadata. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerEndpoints());
  }
}
