/*
 * Fills the injectable fields of a CommonFeedAdapterComponent from four providers. The toolbar
 * controller and the ui.viewstate states holder are set through the static setters of
 * ToolbarFragment_MembersInjector. The report helper and the arch-package states holder are set
 * through this class's own static setters. Each provider is queried once per injectMembers call,
 * so one call hands out one value per field.
 */
package mobi.garlavel.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CommonFeedAdapterComponent_MembersInjector implements MembersInjector<CommonFeedAdapterComponent> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The fully qualified name is needed because the class of the same simple name imported from the
   * arch package is also used here. These are two different types.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * This is the arch-package FragmentViewStatesHolderImpl, and it ends up in
   * mFragmentViewStatesHolderImpl. It is separate from the ui.viewstate holder given to the
   * toolbar setter.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  public CommonFeedAdapterComponent_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
  }

  public static MembersInjector<CommonFeedAdapterComponent> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider) {
    return new CommonFeedAdapterComponent_MembersInjector(
        toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider);
  }

  @Override
  public void injectMembers(CommonFeedAdapterComponent instance) {
    // The two fields handled by ToolbarFragment_MembersInjector are set first, then the two
    // declared for this component. Each setter only assigns its field, so the order does not
    // change the outcome.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMReportHelper(instance, reportHelperProvider.get());
    injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
  }

  /**
   * This setter assigns the field directly, so the field must be visible to this class. The
   * signature annotation names the exact field it fills.
   */
  @InjectedFieldSignature("mobi.garlavel.common.CommonFeedAdapterComponent.mFragmentViewStatesHolderImpl")
  public static void injectMFragmentViewStatesHolderImpl(CommonFeedAdapterComponent instance,
      FragmentViewStatesHolderImpl mFragmentViewStatesHolderImpl) {
    instance.mFragmentViewStatesHolderImpl = mFragmentViewStatesHolderImpl;
  }

  /**
   * This is a plain assignment of the report helper, with no check for null.
   */
  @InjectedFieldSignature("mobi.garlavel.common.CommonFeedAdapterComponent.mReportHelper")
  public static void injectMReportHelper(CommonFeedAdapterComponent instance,
      ReportHelper mReportHelper) {
    instance.mReportHelper = mReportHelper;
  }
}
