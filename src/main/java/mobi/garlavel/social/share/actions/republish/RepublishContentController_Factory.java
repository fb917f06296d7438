/*
 * Builds RepublishContentController objects for Dagger from thirteen providers. They cover
 * preferences, gallery auth checks and navigation, tracking values, activity results, Lottie
 * animation, dialogs, the sharing-actions view model, three interstitial-action collaborators,
 * gallery view events and gallery feature flags. The constructor and create only store the
 * providers, so nothing is resolved at wiring time. Each get call resolves every provider once and
 * passes the results to newInstance, which calls the controller constructor with the same thirteen
 * arguments in the same order.
 */
package mobi.garlavel.social.share.actions.republish;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import app.telvolor.GalleryViewEvents;
import app.telvolor.GalleryFeatureFlags;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepublishContentController_Factory implements Factory<RepublishContentController> {
  /**
   * Fields are declared in the same order as the constructor parameters provider through
   * provider13. That is also the order in which get resolves them and newInstance receives them.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  private final Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider;

  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  /**
   * Holds the GalleryViewEvents provider, which is passed to the parameter newInstance names
   * feedTelvoLorController. It is the twelfth value resolved.
   */
  private final Provider<GalleryViewEvents> feedTelvoLorControllerProvider;

  /**
   * Holds the GalleryFeatureFlags provider, which is passed as the parameter named
   * feedFeaturedCriterion. It is the thirteenth and final value resolved in get.
   */
  private final Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider;

  /**
   * Wiring is positional: provider goes to Prefs and provider13 to GalleryFeatureFlags. Provider
   * types are invariant in their type argument and all thirteen differ, so a caller that swaps two
   * arguments gets a type error rather than a mis-wired controller.
   */
  public RepublishContentController_Factory(Provider<Prefs> provider, Provider<GalleryAuthCriterion> provider2, Provider<GalleryAuthNavigator> provider3, Provider<TrackingValueProvider> provider4, Provider<RxActivityResultManager> provider5, Provider<GalleryLottieAnimator> provider6, Provider<AlertDialogRxFactory> provider7, Provider<SharingActionsViewModel> provider8, Provider<InterstitialActionClickController> provider9, Provider<RealInterstitialInActionAdController> provider10, Provider<InterstitialActionCriterion> provider11, Provider<GalleryViewEvents> provider12, Provider<GalleryFeatureFlags> provider13) {
    this.prefsProvider = provider;
    this.galleryAuthCriterionProvider = provider2;
    this.galleryAuthNavigatorProvider = provider3;
    this.trackingValueProviderProvider = provider4;
    this.rxActivityResultManagerProvider = provider5;
    this.galleryLottieAnimatorProvider = provider6;
    this.alertDialogRxFactoryProvider = provider7;
    this.sharingActionsViewModelProvider = provider8;
    this.interstitialActionClickControllerProvider = provider9;
    this.realInterstitialInActionAdControllerProvider = provider10;
    this.interstitialActionCriterionProvider = provider11;
    // Only the twelfth and thirteenth field names do not follow their type names, but they still
    // line up with provider12 and provider13 as the other fields line up with theirs.
    this.feedTelvoLorControllerProvider = provider12;
    this.feedFeaturedCriterionProvider = provider13;
  }

  @Override
  public RepublishContentController get() {
    // Arguments are evaluated left to right: Prefs is resolved first and GalleryFeatureFlags
    // last. A provider that throws stops resolution there, and nothing later in the list is
    // requested.
    return newInstance(this.prefsProvider.get(), this.galleryAuthCriterionProvider.get(), this.galleryAuthNavigatorProvider.get(), this.trackingValueProviderProvider.get(), this.rxActivityResultManagerProvider.get(), this.galleryLottieAnimatorProvider.get(), this.alertDialogRxFactoryProvider.get(), this.sharingActionsViewModelProvider.get(), this.interstitialActionClickControllerProvider.get(), this.realInterstitialInActionAdControllerProvider.get(), this.interstitialActionCriterionProvider.get(), this.feedTelvoLorControllerProvider.get(), this.feedFeaturedCriterionProvider.get());
  }

  /**
   * Like the constructor, create resolves nothing, so it can be called before any of the thirteen
   * bindings has been asked for a value.
   */
  public static RepublishContentController_Factory create(Provider<Prefs> provider, Provider<GalleryAuthCriterion> provider2, Provider<GalleryAuthNavigator> provider3, Provider<TrackingValueProvider> provider4, Provider<RxActivityResultManager> provider5, Provider<GalleryLottieAnimator> provider6, Provider<AlertDialogRxFactory> provider7, Provider<SharingActionsViewModel> provider8, Provider<InterstitialActionClickController> provider9, Provider<RealInterstitialInActionAdController> provider10, Provider<InterstitialActionCriterion> provider11, Provider<GalleryViewEvents> provider12, Provider<GalleryFeatureFlags> provider13) {
    return new RepublishContentController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
  }

  /**
   * A plain constructor call with no provider involved. A caller using it directly must supply all
   * thirteen values in this exact order, since the method adds no checks of its own.
   */
  public static RepublishContentController newInstance(Prefs prefs, GalleryAuthCriterion galleryAuthCriterion, GalleryAuthNavigator galleryAuthNavigator, TrackingValueProvider trackingValueProvider, RxActivityResultManager rxActivityResultManager, GalleryLottieAnimator galleryLottieAnimator, AlertDialogRxFactory alertDialogRxFactory, SharingActionsViewModel sharingActionsViewModel, InterstitialActionClickController interstitialActionClickController, RealInterstitialInActionAdController realInterstitialInActionAdController, InterstitialActionCriterion interstitialActionCriterion, GalleryViewEvents feedTelvoLorController, GalleryFeatureFlags feedFeaturedCriterion) {
    return new RepublishContentController(prefs, galleryAuthCriterion, galleryAuthNavigator, trackingValueProvider, rxActivityResultManager, galleryLottieAnimator, alertDialogRxFactory, sharingActionsViewModel, interstitialActionClickController, realInterstitialInActionAdController, interstitialActionCriterion, feedTelvoLorController, feedFeaturedCriterion);
  }
}
