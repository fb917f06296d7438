/*
 * Fills eight injected fields of a SupportFragment, each from its own provider kept since
 * construction. injectMembers calls get on every provider immediately, in a fixed order. The
 * toolbar controller and the fragment view states holder go through static helpers on
 * ToolbarFragment_MembersInjector. The other six go through this class's own static setters, each
 * a single field write. The setters are public and static, so other code can set one field without
 * running a full injection.
 */
package mobi.garlavel.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.legal.LegalInfoInteractor;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Providers are queried on every injectMembers call. Whether get returns a new or a shared
   * object depends on how each provider is bound, not on this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> funnyAppFeaturesHelperProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  private final Provider<SupportCriterion> supportCriterionProvider;

  private final Provider<DataDeletionMviArchCriterion> dataDeletionMviArchCriterionProvider;

  private final Provider<SmsChangeDomainCriterion> smsChangeDomainCriterionProvider;

  /**
   * Stores the providers as given. No get is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public SupportFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> funnyAppFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<SupportCriterion> supportCriterionProvider,
      Provider<DataDeletionMviArchCriterion> dataDeletionMviArchCriterionProvider,
      Provider<SmsChangeDomainCriterion> smsChangeDomainCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.funnyAppFeaturesHelperProvider = funnyAppFeaturesHelperProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.supportCriterionProvider = supportCriterionProvider;
    this.dataDeletionMviArchCriterionProvider = dataDeletionMviArchCriterionProvider;
    this.smsChangeDomainCriterionProvider = smsChangeDomainCriterionProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> funnyAppFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<SupportCriterion> supportCriterionProvider,
      Provider<DataDeletionMviArchCriterion> dataDeletionMviArchCriterionProvider,
      Provider<SmsChangeDomainCriterion> smsChangeDomainCriterionProvider) {
    return new SupportFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, sharePopupViewControllerProvider, funnyAppFeaturesHelperProvider, legalInfoInteractorProvider, supportCriterionProvider, dataDeletionMviArchCriterionProvider, smsChangeDomainCriterionProvider);
  }

  /**
   * Every get here is eager, unlike the Lazy wrappers SupportActivity_MembersInjector uses. If one
   * provider throws, the fields set before it stay set and the later ones keep whatever values
   * they had, leaving the fragment partly injected. For example, a failure from
   * legalInfoInteractorProvider leaves the toolbar controller, the view states holder, the share
   * popup controller and mFunnyAppFeaturesHelper filled. mSupportCriterion,
   * mDataDeletionMviArchCriterion and smsChangeDomainCriterion stay untouched.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    // These two fields are written through ToolbarFragment_MembersInjector, so their names and
    // access rules are set there, not by this class.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // From here on, each field is written directly by the setters below. This requires
    // SupportFragment's fields to be reachable from this package.
    injectMSharePopupViewController(instance, sharePopupViewControllerProvider.get());
    injectMFunnyAppFeaturesHelper(instance, funnyAppFeaturesHelperProvider.get());
    injectMLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
    injectMSupportCriterion(instance, supportCriterionProvider.get());
    injectMDataDeletionMviArchCriterion(instance, dataDeletionMviArchCriterionProvider.get());
    injectSmsChangeDomainCriterion(instance, smsChangeDomainCriterionProvider.get());
  }

  /**
   * Each setter assigns its argument without checks, so a null passed in is stored as null. The
   * annotation records the field's full name as text.
   */
  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.mDataDeletionMviArchCriterion")
  public static void injectMDataDeletionMviArchCriterion(SupportFragment instance,
      DataDeletionMviArchCriterion mDataDeletionMviArchCriterion) {
    instance.mDataDeletionMviArchCriterion = mDataDeletionMviArchCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.mFunnyAppFeaturesHelper")
  public static void injectMFunnyAppFeaturesHelper(SupportFragment instance,
      GarlaVelAppFeaturesHelper funnyAppFeaturesHelper) {
    instance.mFunnyAppFeaturesHelper = funnyAppFeaturesHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.mLegalInfoInteractor")
  public static void injectMLegalInfoInteractor(SupportFragment instance,
      LegalInfoInteractor mLegalInfoInteractor) {
    instance.mLegalInfoInteractor = mLegalInfoInteractor;
  }

  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.mSharePopupViewController")
  public static void injectMSharePopupViewController(SupportFragment instance,
      NonContentSharePopupViewController mSharePopupViewController) {
    instance.mSharePopupViewController = mSharePopupViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.mSupportCriterion")
  public static void injectMSupportCriterion(SupportFragment instance,
      SupportCriterion mSupportCriterion) {
    instance.mSupportCriterion = mSupportCriterion;
  }

  /**
   * Unlike the other fields this class sets itself, this one has no m prefix. The annotation
   * string and the assignment both use the plain name smsChangeDomainCriterion.
   */
  @InjectedFieldSignature("mobi.garlavel.support.SupportFragment.smsChangeDomainCriterion")
  public static void injectSmsChangeDomainCriterion(SupportFragment instance,
      SmsChangeDomainCriterion smsChangeDomainCriterion) {
    instance.smsChangeDomainCriterion = smsChangeDomainCriterion;
  }
}
