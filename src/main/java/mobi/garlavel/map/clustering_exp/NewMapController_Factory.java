/*
 * Supplies NewMapController objects built around a GeoCriterion. The binding is unscoped, so each
 * get() requests a GeoCriterion and constructs a new controller.
 */
package mobi.garlavel.map.clustering_exp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewMapController_Factory implements Factory<NewMapController> {
  private final Provider<GeoCriterion> geoCriterionProvider;

  public NewMapController_Factory(Provider<GeoCriterion> geoCriterionProvider) {
    this.geoCriterionProvider = geoCriterionProvider;
  }

  @Override
  public NewMapController get() {
    return newInstance(geoCriterionProvider.get());
  }

  public static NewMapController_Factory create(Provider<GeoCriterion> geoCriterionProvider) {
    return new NewMapController_Factory(geoCriterionProvider);
  }

  /**
   * Used where the GeoCriterion is already at hand; it skips the provider entirely.
   */
  public static NewMapController newInstance(GeoCriterion geoCriterion) {
    return new NewMapController(geoCriterion);
  }
}
