/*
 * Fills the dependency fields of a MapsGeoStubFragment that already exists, rather than creating
 * one. It holds the same twelve providers as MapsGeoStubFragment_Factory, and injectMembers asks
 * each for a value and writes it into the fragment. Its five static inject methods each assign one
 * field of MapsGeoStubFragment and are shared with the factory's get(), which calls them after
 * constructing a fragment. The toolbar and menu fields are handed to those classes' injectors.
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
 * Implements Dagger's MembersInjector for a fragment whose construction happens elsewhere, so it
 * receives the same dependencies the factory would set.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsGeoStubFragment_MembersInjector implements MembersInjector<MapsGeoStubFragment> {
  // Providers are kept, not resolved, so each injectMembers call asks them for values again;
  // whether that yields the same object each time depends on how each provider is bound.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  // The last five providers map one-to-one onto the static inject methods below.
  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Stores the providers in the positional order shared with create(). Nothing is validated, so a
  // null provider surfaces only when injectMembers calls get() on it.
  public MapsGeoStubFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoSender> geoSenderProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.geoSenderProvider = geoSenderProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.mapsPrefsCacheProvider = mapsPrefsCacheProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
  }

  // Returns the injector typed as the MembersInjector interface, built from the same twelve
  // providers in constructor order.
  public static MembersInjector<MapsGeoStubFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoSender> geoSenderProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    return new MapsGeoStubFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoSenderProvider, geoCriterionProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, legalInfoInteractorProvider);
  }

  // Overwrites all twelve fields on the given fragment, even ones already set, so calling it twice
  // replaces each dependency with whatever its provider returns on that call. If a provider
  // throws, fields set before it keep their new values and the rest keep their old ones.
  @Override
  public void injectMembers(MapsGeoStubFragment instance) {
    // Toolbar and menu fields are set first, through the injectors of those types, then this
    // fragment's own five; the order mirrors MapsGeoStubFragment_Factory.get().
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // Calls this class's static setters unqualified; each receives the value just taken from its
    // provider.
    injectGeoSender(instance, geoSenderProvider.get());
    injectGeoCriterion(instance, geoCriterionProvider.get());
    injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
  }

  // Each static setter assigns one MapsGeoStubFragment field directly, with no null check or other
  // work, and the annotation names the fully qualified field it writes. Being public and static
  // lets MapsGeoStubFragment_Factory call it without an injector instance.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoSender")
  public static void injectGeoSender(MapsGeoStubFragment instance, GeoSender geoSender) {
    instance.geoSender = geoSender;
  }

  // Writes the GeoCriterion into the geoCriterion field, after geoSender in both injectMembers and
  // the factory.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoCriterion")
  public static void injectGeoCriterion(MapsGeoStubFragment instance, GeoCriterion geoCriterion) {
    instance.geoCriterion = geoCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.mapsPrefsCache")
  public static void injectMapsPrefsCache(MapsGeoStubFragment instance,
      MapsPrefsCache mapsPrefsCache) {
    instance.mapsPrefsCache = mapsPrefsCache;
  }

  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoAnalyticsManager")
  public static void injectGeoAnalyticsManager(MapsGeoStubFragment instance,
      GeoAnalyticsManager geoAnalyticsManager) {
    instance.geoAnalyticsManager = geoAnalyticsManager;
  }

  // Last field set by both injectMembers and the factory's get(), so an exception from
  // legalInfoInteractorProvider leaves every other field already set.
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.legalInfoInteractor")
  public static void injectLegalInfoInteractor(MapsGeoStubFragment instance,
      LegalInfoInteractor legalInfoInteractor) {
    instance.legalInfoInteractor = legalInfoInteractor;
  }
}
