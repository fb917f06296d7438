/*
 * Builds LastGeoLocationHolder objects around a GeoCriterion taken from a provider, calling the
 * constructor through newInstance.
 */
package mobi.garlavel.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LastGeoLocationHolder_Factory implements Factory<LastGeoLocationHolder> {
  private final Provider<GeoCriterion> criterionProvider;

  public LastGeoLocationHolder_Factory(Provider<GeoCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  /**
   * The criterion provider is read on each call and a new holder is built each time, so holders
   * share one criterion only if that provider always returns the same object.
   */
  @Override
  public LastGeoLocationHolder get() {
    return newInstance(criterionProvider.get());
  }

  public static LastGeoLocationHolder_Factory create(
      Provider<GeoCriterion> criterionProvider) {
    return new LastGeoLocationHolder_Factory(criterionProvider);
  }

  public static LastGeoLocationHolder newInstance(GeoCriterion criterion) {
    return new LastGeoLocationHolder(criterion);
  }
}
