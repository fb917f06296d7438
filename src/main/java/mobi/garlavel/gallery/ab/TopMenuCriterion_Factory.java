/*
 * Dagger factory for TopMenuCriterion, which needs only the ABExperimentsHelper. The news button,
 * add-meme button and IxroZa criterion factories all depend on the TopMenuCriterion it builds.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class TopMenuCriterion_Factory implements Factory<TopMenuCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public TopMenuCriterion_Factory(Provider<ABExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TopMenuCriterion get() {
    // A fresh criterion is built on every call from whatever helper the provider returns.
    return newInstance(helperProvider.get());
  }

  public static TopMenuCriterion_Factory create(Provider<ABExperimentsHelper> helperProvider) {
    return new TopMenuCriterion_Factory(helperProvider);
  }

  public static TopMenuCriterion newInstance(ABExperimentsHelper helper) {
    return new TopMenuCriterion(helper);
  }
}
