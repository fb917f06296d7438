/*
 * Creates CommentEditCriterion instances from a GarlaVelAppFeaturesHelper; the singleton
 * annotation only records the binding's scope, and this factory builds a new criterion at every
 * get().
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommentEditCriterion_Factory implements Factory<CommentEditCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public CommentEditCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CommentEditCriterion get() {
    // The helper is taken from its provider at each call, not once at construction, so the
    // provider decides whether helpers are shared.
    return newInstance(helperProvider.get());
  }

  public static CommentEditCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new CommentEditCriterion_Factory(helperProvider);
  }

  public static CommentEditCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new CommentEditCriterion(helper);
  }
}
