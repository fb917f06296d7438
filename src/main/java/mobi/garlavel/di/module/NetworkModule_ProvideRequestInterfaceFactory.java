/*
 * Produces the FunRestInterface bound under the fun_rest_interface name from the API
 * RestDecorator, using NetworkModule.provideRequestInterface. The decorator comes from the
 * provider passed in, which is meant to be the one bound to ApiRestDecoratorQualifier. The
 * metadata lists both qualifiers because the method's result and its parameter each carry one.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.rest.RestDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "mobi.garlavel.di.ApiRestDecoratorQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideRequestInterfaceFactory implements Factory<Retrofit.FunRestInterface> {
  private final NetworkModule module;

  private final Provider<RestDecorator> restDecoratorProvider;

  public NetworkModule_ProvideRequestInterfaceFactory(NetworkModule module,
      Provider<RestDecorator> restDecoratorProvider) {
    this.module = module;
    this.restDecoratorProvider = restDecoratorProvider;
  }

  @Override
  public Retrofit.FunRestInterface get() {
    // The decorator is resolved on each get(), and create() is called on it again each time.
    return provideRequestInterface(module, restDecoratorProvider.get());
  }

  public static NetworkModule_ProvideRequestInterfaceFactory create(NetworkModule module,
      Provider<RestDecorator> restDecoratorProvider) {
    return new NetworkModule_ProvideRequestInterfaceFactory(module, restDecoratorProvider);
  }

  public static Retrofit.FunRestInterface provideRequestInterface(NetworkModule instance,
      RestDecorator apiRestDecorator) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterface(apiRestDecorator));
  }
}
