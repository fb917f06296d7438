/*
 * Dagger factory for HideGalleryCountersCriterion, whose only dependency is the
 * ABExperimentsHelper. get() resolves the helper through the stored provider and builds a new
 * criterion with it on every call.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class HideGalleryCountersCriterion_Factory implements Factory<HideGalleryCountersCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public HideGalleryCountersCriterion_Factory(Provider<ABExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HideGalleryCountersCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static HideGalleryCountersCriterion_Factory create(Provider<ABExperimentsHelper> helperProvider) {
    return new HideGalleryCountersCriterion_Factory(helperProvider);
  }

  public static HideGalleryCountersCriterion newInstance(ABExperimentsHelper helper) {
    return new HideGalleryCountersCriterion(helper);
  }
}
