/*
 * Fills the thirteen dependency fields of an existing MapsIntroFragment instead of constructing
 * one. injectMembers resolves every stored provider and hands each value to a setter: the toolbar
 * and menu injectors for those fields, and the six static methods here for the fragment's own.
 * MapsIntroFragment_Factory.get() calls the same static methods, so this class owns the field
 * assignments for both paths.
 */
package mobi.garlavel.map.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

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
 * Implements Dagger's MembersInjector, so a fragment built elsewhere can receive the same
 * dependencies the factory would set.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsIntroFragment_MembersInjector implements MembersInjector<MapsIntroFragment> {
  // Providers are held unresolved. Every injectMembers call asks them again, so repeated injection
  // may hand the fragment new objects, depending on how each is bound.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  // Separate from newSectionNamesCriterionProvider even though both have the same type. This one
  // feeds MapsIntroFragment.newSectionNamesCriterion; the other feeds the menu-level setter.
  private final Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Parameter order must match create() and MapsIntroFragment_Factory's constructor. Because the
  // sixth and twelfth parameters share a type, the compiler cannot catch them being swapped.
  public MapsIntroFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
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

  // Returns the injector as the MembersInjector interface, built from the thirteen providers in
  // constructor order.
  public static MembersInjector<MapsIntroFragment> create(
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
    return new MapsIntroFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoCriterionProvider, geoSenderProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, fragmentNewSectionNamesCriterionProvider, legalInfoInteractorProvider);
  }

  // Overwrites every field on the given fragment, including any set earlier, with values fetched
  // now. If a provider throws, fields set before it keep their new values and the rest keep their
  // old ones.
  @Override
  public void injectMembers(MapsIntroFragment instance) {
    // Toolbar and menu fields come first, then the fragment's own; the sequence is the same as in
    // MapsIntroFragment_Factory.get().
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // The GeoCriterion goes into the field named criterion.
    injectCriterion(instance, geoCriterionProvider.get());
    injectGeoSender(instance, geoSenderProvider.get());
    injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    // The second NewSectionNamesCriterion provider fills the fragment's own field here, separately
    // from the menu-level value set above.
    injectNewSectionNamesCriterion(instance, fragmentNewSectionNamesCriterionProvider.get());
    injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
  }

  // Each static setter writes one MapsIntroFragment field directly, with no null check or other
  // work, and the annotation names the field it writes. Being public and static lets the factory
  // call it without an injector instance.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.geoSender")
  public static void injectGeoSender(MapsIntroFragment instance, GeoSender geoSender) {
    instance.geoSender = geoSender;
  }

  // Unlike the other setters, both the method and the field are named criterion rather than after
  // the GeoCriterion type, so search for criterion when tracing where this dependency is used.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.criterion")
  public static void injectCriterion(MapsIntroFragment instance, GeoCriterion criterion) {
    instance.criterion = criterion;
  }

  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.mapsPrefsCache")
  public static void injectMapsPrefsCache(MapsIntroFragment instance,
      MapsPrefsCache mapsPrefsCache) {
    instance.mapsPrefsCache = mapsPrefsCache;
  }

  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.geoAnalyticsManager")
  public static void injectGeoAnalyticsManager(MapsIntroFragment instance,
      GeoAnalyticsManager geoAnalyticsManager) {
    instance.geoAnalyticsManager = geoAnalyticsManager;
  }

  // Writes MapsIntroFragment.newSectionNamesCriterion with the value from the fragment-level
  // provider; the menu-level value goes through NewMenuFragment_MembersInjector instead.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.newSectionNamesCriterion")
  public static void injectNewSectionNamesCriterion(MapsIntroFragment instance,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    instance.newSectionNamesCriterion = newSectionNamesCriterion;
  }

  // Last setter called by both injectMembers and the factory, so the legal info interactor is the
  // final dependency in place when injection completes.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsIntroFragment.legalInfoInteractor")
  public static void injectLegalInfoInteractor(MapsIntroFragment instance,
      LegalInfoInteractor legalInfoInteractor) {
    instance.legalInfoInteractor = legalInfoInteractor;
  }
}
