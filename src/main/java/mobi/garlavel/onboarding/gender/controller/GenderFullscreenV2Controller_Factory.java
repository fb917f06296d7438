/*
 * Creates a GenderFullscreenV2Controller from a GenderFullscreenV2Criterion provided through
 * Dagger. get() resolves the criterion provider on each call and hands it to newInstance, which
 * calls the constructor, so every call returns a distinct controller. create and newInstance let
 * code build the factory or the controller outside the graph.
 */
package mobi.garlavel.onboarding.gender.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.GenderFullscreenV2Criterion;

@DaggerGenerated
public final class GenderFullscreenV2Controller_Factory implements Factory<GenderFullscreenV2Controller> {
  private final Provider<GenderFullscreenV2Criterion> criterionProvider;

  public GenderFullscreenV2Controller_Factory(
      Provider<GenderFullscreenV2Criterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GenderFullscreenV2Controller get() {
    return newInstance(criterionProvider.get());
  }

  public static GenderFullscreenV2Controller_Factory create(
      Provider<GenderFullscreenV2Criterion> criterionProvider) {
    return new GenderFullscreenV2Controller_Factory(criterionProvider);
  }

  public static GenderFullscreenV2Controller newInstance(GenderFullscreenV2Criterion criterion) {
    return new GenderFullscreenV2Controller(criterion);
  }
}
