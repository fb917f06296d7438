/*
 * Assigns eleven dependencies into a GarlaVelMapFragment, each taken from its own Provider. The
 * providers are handed in once through create or the constructor and kept in final fields.
 * injectMembers then calls get on every provider and writes each value into the fragment. The
 * seven fields handled by the toolbar and menu injectors' static helpers are filled first, and the
 * fragment's own four fields are filled last through this class's helpers. The helpers are public
 * and static so that other injectors can reuse them, the same way this class reuses the toolbar
 * and menu ones.
 */
package mobi.garlavel.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

/**
 * Fills the fields of GarlaVelMapFragment after it has been constructed. The fragment gets these
 * dependencies by direct field assignment, not through its constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelMapFragment_MembersInjector implements MembersInjector<GarlaVelMapFragment> {
  /**
   * The first seven providers feed fields written by NewToolbarFragment_MembersInjector and
   * NewMenuFragment_MembersInjector; the last four feed fields declared on GarlaVelMapFragment
   * itself, as their InjectedFieldSignature values show.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  /**
   * Supplies the value passed to injectMNewSectionNamesCriterion. A separate provider of the same
   * type, fragmentNewSectionNamesCriterionProvider, feeds the fragment's own
   * newSectionNamesCriterion field, so the two fields hold one shared object only if the binding
   * behind both providers returns one.
   */
  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<IMapFragmentPresenter> presenterProvider;

  private final Provider<MapFragmentViewModel> viewModelProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  /**
   * Kept apart from newSectionNamesCriterionProvider because it targets a different field; both
   * have the same type, so swapping the two constructor arguments would still compile.
   */
  private final Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is built until
   * injectMembers runs.
   */
  public GarlaVelMapFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<IMapFragmentPresenter> presenterProvider,
      Provider<MapFragmentViewModel> viewModelProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.fragmentNewSectionNamesCriterionProvider = fragmentNewSectionNamesCriterionProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface and passes its arguments to the
   * constructor in the same positional order.
   */
  public static MembersInjector<GarlaVelMapFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<IMapFragmentPresenter> presenterProvider,
      Provider<MapFragmentViewModel> viewModelProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewSectionNamesCriterion> fragmentNewSectionNamesCriterionProvider) {
    return new GarlaVelMapFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, presenterProvider, viewModelProvider, geoCriterionProvider, fragmentNewSectionNamesCriterionProvider);
  }

  /**
   * Each call runs get on every provider again, so injecting the same fragment twice overwrites
   * all eleven fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(GarlaVelMapFragment instance) {
    // Each provider's get runs just before its own field is assigned, so a provider that throws
    // leaves the earlier fields set and the later ones untouched.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGeoCriterion(instance, geoCriterionProvider.get());
    injectNewSectionNamesCriterion(instance, fragmentNewSectionNamesCriterionProvider.get());
  }

  /**
   * Writes the field named in the annotation by plain assignment, so that field must be accessible
   * from this class in the same package; there is no null check, and a null argument is stored as
   * given.
   */
  @InjectedFieldSignature("mobi.garlavel.map.GarlaVelMapFragment.geoCriterion")
  public static void injectGeoCriterion(GarlaVelMapFragment instance, GeoCriterion geoCriterion) {
    instance.geoCriterion = geoCriterion;
  }

  /**
   * Targets the fragment's own newSectionNamesCriterion, not the menu field set earlier through
   * injectMNewSectionNamesCriterion.
   */
  @InjectedFieldSignature("mobi.garlavel.map.GarlaVelMapFragment.newSectionNamesCriterion")
  public static void injectNewSectionNamesCriterion(GarlaVelMapFragment instance,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    instance.newSectionNamesCriterion = newSectionNamesCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.map.GarlaVelMapFragment.presenter")
  public static void injectPresenter(GarlaVelMapFragment instance, IMapFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.map.GarlaVelMapFragment.viewModel")
  public static void injectViewModel(GarlaVelMapFragment instance, MapFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
