/*
 * Fills the injected fields of a ViewedFragment from twelve providers. injectMembers first calls
 * the member injectors for ToolbarFragment, CommonFeedAdapterComponent and
 * ProfileFeedGridFragment, then sets ViewedFragment's own five fields through the static inject
 * methods below. Each provider is asked for a value once per injectMembers call and the result is
 * written straight into a field, so none of these fields holds a value until injection has run.
 * Each static inject method sets one field and can be called on its own.
 */
package mobi.garlavel.profile.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector;
import mobi.garlavel.profile.views.model.ViewsViewModel;

@DaggerGenerated
@QualifierMetadata
public final class ViewedFragment_MembersInjector implements MembersInjector<ViewedFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This holder type is from the ui.viewstate package and is written through ToolbarFragment's
   * injector; it is a different class from the imported FragmentViewStatesHolderImpl that shares
   * its simple name.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * The imported arch.view.state.fragment FragmentViewStatesHolderImpl, which goes to
   * CommonFeedAdapterComponent's field rather than to the toolbar holder.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<UserProvider> profileProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  /**
   * This is a second UserProvider. It sets ViewedFragment's own profileProvider field, while
   * profileProvider above sets the ProfileFeedGridFragment field.
   */
  private final Provider<UserProvider> viewedProfileProvider;

  private final Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

  private final Provider<ViewsViewModel> viewModelProvider;

  private final Provider<FeedCacheOrmRepository> ormRepositoryProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a binding that
   * cannot supply a value fails at injection time, not here.
   */
  public ViewedFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<UserProvider> viewedProfileProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<ViewsViewModel> viewModelProvider,
      Provider<FeedCacheOrmRepository> ormRepositoryProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.profileProvider = profileProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.viewedProfileProvider = viewedProfileProvider;
    this.garlaVelContentFilterProvider = garlaVelContentFilterProvider;
    this.viewModelProvider = viewModelProvider;
    this.ormRepositoryProvider = ormRepositoryProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  @Override
  public void injectMembers(ViewedFragment instance) {
    // Supertype fields are set first, starting with ToolbarFragment, and ViewedFragment's own
    // fields last; a second injectMembers call on another fragment asks every provider again.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    // Uses the second, differently packaged holder type; mixing this up with the ToolbarFragment
    // holder above would still compile only if the two classes were interchangeable, and they are
    // not.
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // Both UserProvider writes happen within this one call; if the two providers return the same
    // object, both fields end up pointing to it.
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, profileProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    // Writes ViewedFragment's own profileProvider field after the ProfileFeedGridFragment one, so
    // the order between the two writes is fixed.
    injectProfileProvider(instance, viewedProfileProvider.get());
    injectGarlaVelContentFilter(instance, garlaVelContentFilterProvider.get());
    // The view model is taken from its provider at injection time, so the fragment keeps whatever
    // ViewsViewModel the binding returned then.
    injectViewModel(instance, viewModelProvider.get());
    injectOrmRepository(instance, ormRepositoryProvider.get());
    injectRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
  }

  /**
   * Takes twelve providers in constructor order. The two FragmentViewStatesHolderImpl arguments
   * share a type, and so do the two UserProvider arguments. Swapping either pair still compiles
   * but wires the wrong fields.
   */
  public static MembersInjector<ViewedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<UserProvider> viewedProfileProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<ViewsViewModel> viewModelProvider,
      Provider<FeedCacheOrmRepository> ormRepositoryProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new ViewedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, profileProvider, menuCacheRepositoryProvider, navigationControllerProxyProvider, viewedProfileProvider, garlaVelContentFilterProvider, viewModelProvider, ormRepositoryProvider, recommendedFeedCriterionProvider);
  }

  /**
   * Each static inject method assigns a single field with no null check, so a null value leaves
   * the field null; the InjectedFieldSignature string names the exact field being set.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedFragment.garlaVelContentFilter")
  public static void injectGarlaVelContentFilter(ViewedFragment instance,
      GarlaVelContentFilter garlaVelContentFilter) {
    instance.garlaVelContentFilter = garlaVelContentFilter;
  }

  /**
   * Sets the FeedCacheOrmRepository that the fragment uses; called only after every supertype
   * field has been set when reached through injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedFragment.ormRepository")
  public static void injectOrmRepository(ViewedFragment instance,
      FeedCacheOrmRepository ormRepository) {
    instance.ormRepository = ormRepository;
  }

  /**
   * Called from injectMembers with viewedProfileProvider's value; calling it alone leaves
   * ProfileFeedGridFragment's profile field untouched.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedFragment.profileProvider")
  public static void injectProfileProvider(ViewedFragment instance,
      UserProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  /**
   * The last field written by injectMembers; once it returns, all twelve fields have been
   * assigned.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedFragment.recommendedFeedCriterion")
  public static void injectRecommendedFeedCriterion(ViewedFragment instance,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    instance.recommendedFeedCriterion = recommendedFeedCriterion;
  }

  /**
   * Writes the field directly, so calling this again after injection replaces the fragment's view
   * model without any notice to the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedFragment.viewModel")
  public static void injectViewModel(ViewedFragment instance, ViewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
