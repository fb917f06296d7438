/*
 * Dagger factory that builds a DefaultNativeAdManagerFactory from a provider of the in-house
 * native loader controller, handing the controller over as a Lazy instead of resolving it up
 * front. create() wraps a provider, and get() builds a new instance on each call through
 * newInstance(), which calls the constructor directly.
 */
package co.milavia.bricks.ads.native_ad;

import co.milavia.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNativeAdManagerFactory_Factory implements Factory<DefaultNativeAdManagerFactory> {
  private final Provider<INativeInHouseBrareRoLoaderController> controllerProvider;

  public DefaultNativeAdManagerFactory_Factory(
      Provider<INativeInHouseBrareRoLoaderController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DefaultNativeAdManagerFactory get() {
    // DoubleCheck.lazy puts off provider.get() until the Lazy is first read, then returns that
    // same controller every time; a new Lazy is made on each get(), so the caching holds per built
    // instance only.
    return newInstance(DoubleCheck.lazy(controllerProvider));
  }

  public static DefaultNativeAdManagerFactory_Factory create(
      Provider<INativeInHouseBrareRoLoaderController> controllerProvider) {
    return new DefaultNativeAdManagerFactory_Factory(controllerProvider);
  }

  public static DefaultNativeAdManagerFactory newInstance(
      Lazy<INativeInHouseBrareRoLoaderController> controller) {
    return new DefaultNativeAdManagerFactory(controller);
  }
}
