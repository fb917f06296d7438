/*
 * Dagger factory for NavBarAddMemeButtonCriterion. It stores providers for the helper and for the
 * top menu, news button, featured tabs and section names criteria. get() resolves them and calls
 * newInstance, which passes them to the constructor in that same order. The news button criterion
 * it depends on has its own factory, which needs the top menu, featured tabs and section names
 * criteria again.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class NavBarAddMemeButtonCriterion_Factory implements Factory<NavBarAddMemeButtonCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public final Provider<TopMenuCriterion> topMenuCriterionProvider;

  /**
   * Sits between the top menu and featured tabs providers, following the constructor's parameter
   * order rather than the other factories' field order.
   */
  public final Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider;

  public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  public final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * The constructor, create and newInstance all share one parameter order: helper, top menu, news
   * button, featured tabs, section names.
   */
  public NavBarAddMemeButtonCriterion_Factory(Provider<ABExperimentsHelper> helperProvider,
      Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.helperProvider = helperProvider;
    this.topMenuCriterionProvider = topMenuCriterionProvider;
    this.newsButtonCriterionProvider = newsButtonCriterionProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public NavBarAddMemeButtonCriterion get() {
    // The order here differs from IxroZaCriterion: the news button criterion comes before
    // featured tabs and section names.
    return newInstance(helperProvider.get(), topMenuCriterionProvider.get(), newsButtonCriterionProvider.get(), featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static NavBarAddMemeButtonCriterion_Factory create(
      Provider<ABExperimentsHelper> helperProvider, Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    // Only wraps the providers; every dependency is resolved lazily on each get().
    return new NavBarAddMemeButtonCriterion_Factory(helperProvider, topMenuCriterionProvider, newsButtonCriterionProvider, featuredTabsCriterionProvider, newSectionNamesCriterionProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static NavBarAddMemeButtonCriterion newInstance(ABExperimentsHelper helper,
      TopMenuCriterion topMenuCriterion, NavBarNewsButtonCriterion newsButtonCriterion,
      FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    return new NavBarAddMemeButtonCriterion(helper, topMenuCriterion, newsButtonCriterion, featuredTabsCriterion, newSectionNamesCriterion);
  }
}
