/*
 * Supplies the BillingClientFactory from AppModule.provideBillingClientFactory, which takes no
 * dependencies. get() calls the module method on each invocation and throws a NullPointerException
 * if it returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.inapp.BillingClientFactory;

/**
 * With no qualifier and no dependencies, this factory needs only the module instance to serve
 * every BillingClientFactory injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBillingClientFactoryFactory implements Factory<BillingClientFactory> {
  private final AppModule module;

  public AppModule_ProvideBillingClientFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingClientFactory get() {
    return provideBillingClientFactory(module);
  }

  public static AppModule_ProvideBillingClientFactoryFactory create(AppModule module) {
    return new AppModule_ProvideBillingClientFactoryFactory(module);
  }

  public static BillingClientFactory provideBillingClientFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientFactory());
  }
}
