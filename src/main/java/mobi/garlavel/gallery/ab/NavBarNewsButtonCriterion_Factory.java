/*
 * Dagger factory for NavBarNewsButtonCriterion. It keeps providers for the experiments helper and
 * for the top menu, featured tabs and section names criteria. get() resolves those four in that
 * order and passes them through newInstance to the constructor. The add-meme button and IxroZa
 * factories receive this criterion as one of their own dependencies.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class NavBarNewsButtonCriterion_Factory implements Factory<NavBarNewsButtonCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public final Provider<TopMenuCriterion> topMenuCriterionProvider;

  public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  public final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * The four providers are kept in the parameter order used by create, get and newInstance, so the
   * four methods stay aligned.
   */
  public NavBarNewsButtonCriterion_Factory(Provider<ABExperimentsHelper> helperProvider,
      Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.helperProvider = helperProvider;
    this.topMenuCriterionProvider = topMenuCriterionProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public NavBarNewsButtonCriterion get() {
    // Each call resolves all four providers afresh; if one get() throws, the providers after it
    // are not called.
    return newInstance(helperProvider.get(), topMenuCriterionProvider.get(), featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static NavBarNewsButtonCriterion_Factory create(Provider<ABExperimentsHelper> helperProvider,
      Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    // Building the factory resolves nothing; no dependency is touched until get() is called.
    return new NavBarNewsButtonCriterion_Factory(helperProvider, topMenuCriterionProvider, featuredTabsCriterionProvider, newSectionNamesCriterionProvider);
  }

  public static NavBarNewsButtonCriterion newInstance(ABExperimentsHelper helper,
      TopMenuCriterion topMenuCriterion,
      FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    // Calls the constructor directly, for callers that already hold all four dependencies.
    return new NavBarNewsButtonCriterion(helper, topMenuCriterion, featuredTabsCriterion, newSectionNamesCriterion);
  }
}
