/*
 * Dagger factory for IxroZaCriterion. It holds six providers: the experiments helper plus the top
 * menu, featured tabs, section names, news button and add-meme button criteria. get() resolves
 * them in a fixed order and hands them to newInstance, which calls the constructor. Of the shown
 * criterion factories, this one sits at the top: the add-meme criterion itself needs the news
 * button criterion, and all of them need the top menu criterion.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

/**
 * Dagger factory for IxroZaCriterion. The criterion depends on the experiments helper
 * plus five other menu and nav bar criteria.
 */
public final class IxroZaCriterion_Factory implements Factory<IxroZaCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public final Provider<TopMenuCriterion> topMenuCriterionProvider;

  public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  public final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  public final Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider;

  /**
   * This criterion's own factory needs the news button criterion as well, so resolving it can pull
   * in a further chain of criteria.
   */
  public final Provider<NavBarAddMemeButtonCriterion> addMemeButtonCriterionProvider;

  /**
   * Each provider is only stored here; no dependency is created until get() is called.
   */
  public IxroZaCriterion_Factory(Provider<ABExperimentsHelper> helperProvider,
      Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider,
      Provider<NavBarAddMemeButtonCriterion> addMemeButtonCriterionProvider) {
    this.helperProvider = helperProvider;
    this.topMenuCriterionProvider = topMenuCriterionProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.newsButtonCriterionProvider = newsButtonCriterionProvider;
    this.addMemeButtonCriterionProvider = addMemeButtonCriterionProvider;
  }

  @Override
  public IxroZaCriterion get() {
    // Arguments are evaluated left to right in the newInstance parameter order. Because
    // neighbouring parameters have different types, reordering them breaks the build instead of
    // silently mixing them up.
    return newInstance(helperProvider.get(), topMenuCriterionProvider.get(), featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), newsButtonCriterionProvider.get(), addMemeButtonCriterionProvider.get());
  }

  public static IxroZaCriterion_Factory create(Provider<ABExperimentsHelper> helperProvider,
      Provider<TopMenuCriterion> topMenuCriterionProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<NavBarNewsButtonCriterion> newsButtonCriterionProvider,
      Provider<NavBarAddMemeButtonCriterion> addMemeButtonCriterionProvider) {
    return new IxroZaCriterion_Factory(helperProvider, topMenuCriterionProvider, featuredTabsCriterionProvider, newSectionNamesCriterionProvider, newsButtonCriterionProvider, addMemeButtonCriterionProvider);
  }

  /**
   * Builds the criterion directly from ready instances, bypassing the providers; useful where the
   * caller already holds every dependency.
   */
  public static IxroZaCriterion newInstance(ABExperimentsHelper helper,
      TopMenuCriterion topMenuCriterion, FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      NavBarNewsButtonCriterion newsButtonCriterion,
      NavBarAddMemeButtonCriterion addMemeButtonCriterion) {
    return new IxroZaCriterion(helper, topMenuCriterion, featuredTabsCriterion, newSectionNamesCriterion, newsButtonCriterion, addMemeButtonCriterion);
  }
}
