/*
 * Supplies ProductParamsAnalyticsFacade objects to Dagger: create() hands out one shared factory,
 * while get() and the static newInstance() build a new facade with its no-argument constructor on
 * every call.
 */
package mobi.garlavel.app.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductParamsAnalyticsFacade_Factory implements Factory<ProductParamsAnalyticsFacade> {
  @Override
  public ProductParamsAnalyticsFacade get() {
    return newInstance();
  }

  public static ProductParamsAnalyticsFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductParamsAnalyticsFacade newInstance() {
    return new ProductParamsAnalyticsFacade();
  }

  // The JVM creates INSTANCE the first time this holder class is used, so create() builds the
  // factory lazily without locking.
  private static final class InstanceHolder {
    static final ProductParamsAnalyticsFacade_Factory INSTANCE = new ProductParamsAnalyticsFacade_Factory();
  }
}
