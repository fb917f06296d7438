/*
 * Fills the injectable fields of a NewUserListConcreteFragment after the fragment has been
 * constructed. The constructor or the static create method captures seven providers, and
 * injectMembers later calls get() once on each and hands the results to setters. The first four
 * values go through the static setters of the ToolbarFragment and CommonFeedAdapterComponent
 * injectors, and the last three through this class's own static setters. The providers are the
 * only state kept, so each injectMembers call asks every provider again, and whether fragments
 * share an instance depends on how that provider is scoped.
 */
package mobi.garlavel.userlists;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import feeds.FeedHolder;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mainmenu.MainMenuPresenter2;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserFeed;

@DaggerGenerated
@QualifierMetadata
public final class NewUserListConcreteFragment_MembersInjector<F extends UserFeed, FP extends FeedHolder<User>> implements MembersInjector<NewUserListConcreteFragment<F, FP>> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Written fully qualified because a different class with the same simple name,
   * FragmentViewStatesHolderImpl, is imported above; the two holders go to separate fields of the
   * fragment.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * The imported FragmentViewStatesHolderImpl, which goes to the CommonFeedAdapterComponent field
   * rather than the toolbar one.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<MainMenuPresenter2> menuControllerProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  public NewUserListConcreteFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  /**
   * Builds a new injector around the given providers; the type parameters are inferred at the call
   * site, so one generated class serves every feed and holder pairing.
   */
  public static <F extends UserFeed, FP extends FeedHolder<User>> MembersInjector<NewUserListConcreteFragment<F, FP>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new NewUserListConcreteFragment_MembersInjector<F, FP>(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, menuControllerProvider, navigationControllerProxyProvider, renameSubscribeToFollowCriterionProvider);
  }

  @Override
  public void injectMembers(NewUserListConcreteFragment<F, FP> instance) {
    // Fields reached through the ToolbarFragment and CommonFeedAdapterComponent injectors are set
    // first and this class's own fields last, so the instance must be accepted by those injectors'
    // parameter types as well as by the setters below.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
  }

  /**
   * The annotation records which field the setter fills, and the method is static so other
   * injectors can set this field the same way this class calls the ToolbarFragment setters.
   */
  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.mNavigationControllerProxy")
  public static <F extends UserFeed, FP extends FeedHolder<User>> void injectMNavigationControllerProxy(
      NewUserListConcreteFragment<F, FP> instance, NavigationControllerProxy mNavigationControllerProxy) {
    // Direct assignment, so the field must stay visible to this package; making it private would
    // stop this line compiling.
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.mRenameSubscribeToFollowCriterion")
  public static <F extends UserFeed, FP extends FeedHolder<User>> void injectMRenameSubscribeToFollowCriterion(
      NewUserListConcreteFragment<F, FP> instance, RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  /**
   * Same pattern as the setters above, for the menuController field that receives the
   * MainMenuPresenter2.
   */
  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.menuController")
  public static <F extends UserFeed, FP extends FeedHolder<User>> void injectMenuController(
      NewUserListConcreteFragment<F, FP> instance, MainMenuPresenter2 menuController) {
    instance.menuController = menuController;
  }
}
