/*
 * Builds fully wired map geo stub fragments for Dagger. The factory holds twelve providers, and
 * each get() makes a fresh fragment with the no-argument constructor, then writes one value from
 * every provider into it. The writes reuse static setters from three injector classes: two fields
 * go through the toolbar injector, five through the menu injector and five through
 * MapsGeoStubFragment_MembersInjector, so each field assignment lives in one place. The providers
 * are stored at construction and only asked for values inside get(), so building the factory
 * creates no dependencies.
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
 * Implements Dagger's Factory, so a component can call get() whenever it needs a
 * MapsGeoStubFragment; nothing is cached here, so two calls give two distinct fragments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsGeoStubFragment_Factory implements Factory<MapsGeoStubFragment> {
  // Each Provider field is final and set once by the constructor. None is checked for null there,
  // so a null provider only fails with a NullPointerException when get() reaches it.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  // Providers from here down feed fields declared on MapsGeoStubFragment itself; the ones above
  // feed fields set through the toolbar and menu injectors.
  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Parameters are positional and must match the order create() passes them in. Every type here is
  // distinct, so a swapped pair fails to compile instead of wiring the wrong dependency.
  public MapsGeoStubFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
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

  // Resolves every provider once per call, in field order, and returns the fragment only after all
  // twelve fields are set. If any provider throws, the exception propagates and the half-filled
  // fragment is dropped.
  @Override
  public MapsGeoStubFragment get() {
    // Created bare first, because the injectors write into an existing object rather than passing
    // values to a constructor.
    MapsGeoStubFragment instance = newInstance();
    // Toolbar fields go in first, then menu fields, then the fragment's own. This sequence matches
    // injectMembers in MapsGeoStubFragment_MembersInjector, so keep the two in step when adding or
    // removing a dependency.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // These static setters assign the fragment's fields directly, which needs those fields to be
    // visible from this package.
    MapsGeoStubFragment_MembersInjector.injectGeoSender(instance, geoSenderProvider.get());
    MapsGeoStubFragment_MembersInjector.injectGeoCriterion(instance, geoCriterionProvider.get());
    MapsGeoStubFragment_MembersInjector.injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    MapsGeoStubFragment_MembersInjector.injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    MapsGeoStubFragment_MembersInjector.injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same twelve providers in the same order and
  // adding nothing.
  public static MapsGeoStubFragment_Factory create(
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
    return new MapsGeoStubFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoSenderProvider, geoCriterionProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, legalInfoInteractorProvider);
  }

  // Returns a fragment from the no-argument constructor with none of the twelve fields injected. A
  // caller that uses it alone must fill the fields afterwards, for example through
  // MapsGeoStubFragment_MembersInjector.injectMembers.
  public static MapsGeoStubFragment newInstance() {
    return new MapsGeoStubFragment();
  }
}
