/*
 * Assembles a SharingActionsController for Dagger from eighteen collaborators: the gallery
 * fragment, tracking and share objects, studio interactions, ten action handlers, three
 * interstitial types and a HardcodeFeedController. The constructor and create() only store
 * Providers. get() resolves all eighteen in argument order and hands them through newInstance() to
 * the controller's constructor. The scope metadata here is GalleryScope, while the other factories
 * in this package name FragmentScope or no scope.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ban.BanContentManager;
import mobi.garlavel.social.share.actions.boost.BoostContentController;
import mobi.garlavel.social.share.actions.chat.ChatSharingController;
import mobi.garlavel.social.share.actions.copy.CopyLinkManager;
import mobi.garlavel.social.share.actions.delete.DeleteContentController;
import mobi.garlavel.social.share.actions.pin.PinContentManager;
import mobi.garlavel.social.share.actions.report.ReportContentController;
import mobi.garlavel.social.share.actions.republish.RepublishContentController;
import mobi.garlavel.social.share.actions.save.SaveContentController;
import mobi.garlavel.social.share.actions.summary.MemeSummaryManager;
import mobi.garlavel.social.share.studio.StudioSharingInteractions;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingActionsController_Factory implements Factory<SharingActionsController> {
  // The fragment is requested like any other dependency, so get() can only succeed where the
  // component can supply that NewGalleryFragment instance; it is the first argument.
  private final Provider<NewGalleryFragment> galleryFragmentProvider;

  // The field name matches the wrapped type's own name, TrackingValueProvider, but the field is
  // still a Provider wrapper whose get() yields that object.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  // ShareController and StudioSharingInteractions come from the share and share.studio packages,
  // outside this actions package; they are the third and fourth arguments.
  private final Provider<ShareController> shareControllerProvider;

  private final Provider<StudioSharingInteractions> studioInteractionsProvider;

  // From here through chatSharingControllerProvider come ten handler providers whose names match
  // ContentAction constants: COPY, SAVE, BOOST, REPUBLISH, SUMMARY, DELETE, REPORT, PIN, BAN and
  // CHAT. They appear in the same order in the fields, the constructor, create() and
  // newInstance(), and that order must stay aligned with the controller's constructor.
  private final Provider<CopyLinkManager> copyLinkManagerProvider;

  private final Provider<SaveContentController> saveContentControllerProvider;

  // Boost sits third among the handlers, between save and republish, in the same relative place in
  // all four argument lists.
  private final Provider<BoostContentController> boostContentControllerProvider;

  private final Provider<RepublishContentController> republishContentControllerProvider;

  private final Provider<MemeSummaryManager> memeSummaryManagerProvider;

  private final Provider<DeleteContentController> deleteContentControllerProvider;

  private final Provider<ReportContentController> reportContentControllerProvider;

  private final Provider<PinContentManager> pinContentManagerProvider;

  private final Provider<BanContentManager> banContentManagerProvider;

  private final Provider<ChatSharingController> chatSharingControllerProvider;

  // Three interstitial types follow: a click-controller interface, the concrete
  // RealInterstitialInActionAdController requested by its own class, and an
  // InterstitialActionCriterion. The component needs a binding for each of these exact types.
  private final Provider<InterstitialActionClickController> interstitialClickControllerProvider;

  private final Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider;

  // Seventeenth argument, just before the HardcodeFeedController; the criterion is only handed to
  // the controller, since this factory never inspects any dependency.
  private final Provider<InterstitialActionCriterion> interstitialCriterionProvider;

  // Imported from the security package; it is the final argument in the constructor, create() and
  // newInstance().
  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  // Stores the eighteen providers without calling any, so no handler, fragment or ad controller is
  // created until get().
  public SharingActionsController_Factory(
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<StudioSharingInteractions> studioInteractionsProvider,
      Provider<CopyLinkManager> copyLinkManagerProvider,
      Provider<SaveContentController> saveContentControllerProvider,
      Provider<BoostContentController> boostContentControllerProvider,
      Provider<RepublishContentController> republishContentControllerProvider,
      Provider<MemeSummaryManager> memeSummaryManagerProvider,
      Provider<DeleteContentController> deleteContentControllerProvider,
      Provider<ReportContentController> reportContentControllerProvider,
      Provider<PinContentManager> pinContentManagerProvider,
      Provider<BanContentManager> banContentManagerProvider,
      Provider<ChatSharingController> chatSharingControllerProvider,
      Provider<InterstitialActionClickController> interstitialClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.studioInteractionsProvider = studioInteractionsProvider;
    this.copyLinkManagerProvider = copyLinkManagerProvider;
    this.saveContentControllerProvider = saveContentControllerProvider;
    this.boostContentControllerProvider = boostContentControllerProvider;
    this.republishContentControllerProvider = republishContentControllerProvider;
    this.memeSummaryManagerProvider = memeSummaryManagerProvider;
    this.deleteContentControllerProvider = deleteContentControllerProvider;
    this.reportContentControllerProvider = reportContentControllerProvider;
    this.pinContentManagerProvider = pinContentManagerProvider;
    this.banContentManagerProvider = banContentManagerProvider;
    this.chatSharingControllerProvider = chatSharingControllerProvider;
    this.interstitialClickControllerProvider = interstitialClickControllerProvider;
    this.realInterstitialAdControllerProvider = realInterstitialAdControllerProvider;
    this.interstitialCriterionProvider = interstitialCriterionProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public SharingActionsController get() {
    // Arguments are evaluated left to right, from the gallery fragment to the
    // HardcodeFeedController. A throw from any Provider stops the chain, leaves the later
    // Providers unasked and builds no controller. Nothing is cached: two get() calls make
    // thirty-six provider requests and produce two controllers, and whether they share
    // collaborators depends only on what each Provider returns.
    return newInstance(galleryFragmentProvider.get(), trackingValueProvider.get(), shareControllerProvider.get(), studioInteractionsProvider.get(), copyLinkManagerProvider.get(), saveContentControllerProvider.get(), boostContentControllerProvider.get(), republishContentControllerProvider.get(), memeSummaryManagerProvider.get(), deleteContentControllerProvider.get(), reportContentControllerProvider.get(), pinContentManagerProvider.get(), banContentManagerProvider.get(), chatSharingControllerProvider.get(), interstitialClickControllerProvider.get(), realInterstitialAdControllerProvider.get(), interstitialCriterionProvider.get(), hardcodeFeedControllerProvider.get());
  }

  // Static equivalent of the constructor; the eighteen providers must arrive in the same order as
  // the fields.
  public static SharingActionsController_Factory create(
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<StudioSharingInteractions> studioInteractionsProvider,
      Provider<CopyLinkManager> copyLinkManagerProvider,
      Provider<SaveContentController> saveContentControllerProvider,
      Provider<BoostContentController> boostContentControllerProvider,
      Provider<RepublishContentController> republishContentControllerProvider,
      Provider<MemeSummaryManager> memeSummaryManagerProvider,
      Provider<DeleteContentController> deleteContentControllerProvider,
      Provider<ReportContentController> reportContentControllerProvider,
      Provider<PinContentManager> pinContentManagerProvider,
      Provider<BanContentManager> banContentManagerProvider,
      Provider<ChatSharingController> chatSharingControllerProvider,
      Provider<InterstitialActionClickController> interstitialClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new SharingActionsController_Factory(galleryFragmentProvider, trackingValueProvider, shareControllerProvider, studioInteractionsProvider, copyLinkManagerProvider, saveContentControllerProvider, boostContentControllerProvider, republishContentControllerProvider, memeSummaryManagerProvider, deleteContentControllerProvider, reportContentControllerProvider, pinContentManagerProvider, banContentManagerProvider, chatSharingControllerProvider, interstitialClickControllerProvider, realInterstitialAdControllerProvider, interstitialCriterionProvider, hardcodeFeedControllerProvider);
  }

  // Takes resolved objects directly, in the exact order of the controller's constructor, so it can
  // build a controller without any Provider.
  public static SharingActionsController newInstance(NewGalleryFragment galleryFragment,
      TrackingValueProvider trackingValueProvider, ShareController shareController,
      StudioSharingInteractions studioSharingInteractions, CopyLinkManager copyLinkManager,
      SaveContentController saveContentController, BoostContentController boostContentController,
      RepublishContentController republishContentController,
      MemeSummaryManager memeSummaryManager, DeleteContentController deleteContentController,
      ReportContentController reportContentController, PinContentManager pinContentManager,
      BanContentManager banContentManager, ChatSharingController chatSharingController,
      InterstitialActionClickController interstitialActionClickController,
      RealInterstitialInActionAdController realInterstitialInActionAdController,
      InterstitialActionCriterion interstitialActionCriterion,
      HardcodeFeedController hardcodeFeedController) {
    // Calls the constructor directly with all eighteen objects; no argument is checked here, so
    // whatever is passed in goes straight through.
    return new SharingActionsController(galleryFragment, trackingValueProvider, shareController, studioSharingInteractions, copyLinkManager, saveContentController, boostContentController, republishContentController, memeSummaryManager, deleteContentController, reportContentController, pinContentManager, banContentManager, chatSharingController, interstitialActionClickController, realInterstitialInActionAdController, interstitialActionCriterion, hardcodeFeedController);
  }
}
