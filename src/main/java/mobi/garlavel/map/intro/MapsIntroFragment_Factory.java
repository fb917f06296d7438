/*
 * Builds fully wired MapsIntroFragment objects for Dagger. Like the geo stub factory, it makes the
 * fragment with a no-argument constructor and then sets each field from a stored provider. It
 * holds thirteen providers: two for toolbar fields, five for menu fields and six for fields of
 * MapsIntroFragment itself. Two providers share the type NewSectionNamesCriterion: one feeds the
 * menu-level field and the other the fragment's own newSectionNamesCriterion field, and nothing
 * here requires them to supply the same object.
 */
package mobi.garlavel.map.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.map.cache.MapsPrefsCache;
import mobi.garlavel.popup.PopupQueuePresenter;

/**
 * Each get() call returns a new fragment; the factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsIntroFragment_Factory implements Factory<MapsIntroFragment> {
  // Provider fields are final and unchecked at construction; a null one only fails when get()
  // calls it.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  // This provider's value ends up in the fragment field named criterion, via injectCriterion, not
  // in a field named after the provider.
  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  // Second NewSectionNamesCriterion provider, for MapsIntroFragment's own field;
  // newSectionNamesCriterionProvider above feeds the menu-level setter instead.
  private final Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Positional parameters shared with create(). The sixth and twelfth both take
  // Provider<NewSectionNamesCriterion>, so swapping them still compiles but routes each provider
  // to the other field; keep their positions in step with the injector's constructor.
  public MapsIntroFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<GeoSender> geoSenderProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.geoSenderProvider = geoSenderProvider;
    this.mapsPrefsCacheProvider = mapsPrefsCacheProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.fragmentNewSectionNamesCriterionProvider = fragmentNewSectionNamesCriterionProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
  }

  // Asks each of the thirteen providers once, in field order, and returns the fragment after the
  // last setter. An exception from any provider propagates, and the partly filled fragment is not
  // returned.
  @Override
  public MapsIntroFragment get() {
    // Constructed bare first, since every dependency is written into fields afterwards.
    MapsIntroFragment instance = newInstance();
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    // Menu-level NewSectionNamesCriterion, taken from the first provider of that type.
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // The fragment's own fields follow, with GeoCriterion before GeoSender. This is the reverse of
    // the geo stub factory but matches MapsIntroFragment_MembersInjector.injectMembers.
    MapsIntroFragment_MembersInjector.injectCriterion(instance, geoCriterionProvider.get());
    MapsIntroFragment_MembersInjector.injectGeoSender(instance, geoSenderProvider.get());
    MapsIntroFragment_MembersInjector.injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    MapsIntroFragment_MembersInjector.injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    // Fragment-level NewSectionNamesCriterion, taken from the second provider of that type; if
    // both providers return one shared object, the two fields hold the same reference.
    MapsIntroFragment_MembersInjector.injectNewSectionNamesCriterion(instance, fragmentNewSectionNamesCriterionProvider.get());
    MapsIntroFragment_MembersInjector.injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
    return instance;
  }

  // Static form of the constructor with the same thirteen parameters in the same order.
  public static MapsIntroFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<GeoSender> geoSenderProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    return new MapsIntroFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoCriterionProvider, geoSenderProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, fragmentNewSectionNamesCriterionProvider, legalInfoInteractorProvider);
  }

  // Bare fragment with no injected fields; MapsIntroFragment_MembersInjector.injectMembers can
  // fill it later.
  public static MapsIntroFragment newInstance() {
    return new MapsIntroFragment();
  }
}
