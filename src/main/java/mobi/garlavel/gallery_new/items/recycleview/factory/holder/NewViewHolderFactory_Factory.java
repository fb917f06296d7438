/*
 * Dagger provider for NewViewHolderFactory, the object that NewGarlaVelViewHolderFactory calls to
 * build image, GIF, ExoPlayer and YouTube content holders. It stores twenty-nine providers: a
 * LayoutInflater, a NativeAdsPlacer over GalleryAdapterItem, and twenty-seven view controller
 * providers. On get, only the inflater and the ads placer are resolved. The controller providers
 * go to the constructor unresolved, so NewViewHolderFactory decides when, and how often, each
 * controller is obtained. The constructor, create and newInstance list their parameters in the
 * same order, and get passes its arguments in that order too.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.extraElements.money_offer.IEUserMoneyOfferInstagramViewController;
import mobi.garlavel.extraElements.money_offer.IEUserMoneyOfferViewController;
import mobi.garlavel.extraElements.quiz.IEQuizViewController;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.items.elements.wallet.WalletPersonalProductsViewController;
import mobi.garlavel.gallery_new.items.controllers.NewEmptyViewController;
import mobi.garlavel.gallery_new.items.controllers.NewGifContentViewController;
import mobi.garlavel.gallery_new.items.controllers.NewPosterContentViewController;
import mobi.garlavel.gallery_new.items.controllers.NewYoutubeVideoContentViewController;
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoAVContentViewController;
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoContentViewController;
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoCopyrightAVContentViewController;
import mobi.garlavel.gallery_new.items.controllers.nativead.DoubleNativeAdViewController;
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController;
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController;
import mobi.garlavel.gallery_new.items.elements.announce.NewCollectiveAnnounceViewController;
import mobi.garlavel.gallery_new.items.elements.explain.unreads.NewElementExplainUnreadsViewController;
import mobi.garlavel.gallery_new.items.elements.map.NewElementsMapViewController;
import mobi.garlavel.gallery_new.items.elements.openchats.NewElementsOpenChatsV2ViewController;
import mobi.garlavel.gallery_new.items.elements.profile.NewElementCreateProfileViewController;
import mobi.garlavel.gallery_new.items.elements.smile.NewElementAskToSmileViewController;
import mobi.garlavel.gallery_new.items.elements.studio.NewElementUploadContentViewController;
import mobi.garlavel.gallery_new.items.elements.trandingcomments.NewElementsCyveRoViewController;
import mobi.garlavel.gallery_new.items.elements.users.top.creators.NewElementTorroVelViewController;
import mobi.garlavel.gallery_new.items.elements.users.top.users.NewElementTopUsersViewController;
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController;
import mobi.garlavel.onboarding.ask_review.vertical.OnboardingAskReviewVerticalViewController;
import mobi.garlavel.onboarding.ifunnyx.element.NewElementGarlaVelXTransitionViewController;

/**
 * The gallery scope is recorded only as metadata; this class keeps no instance, so sharing one
 * NewViewHolderFactory across a gallery depends on the component wrapping this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewViewHolderFactory_Factory implements Factory<NewViewHolderFactory> {
  // Resolved on each get and passed as a plain LayoutInflater, so the NewViewHolderFactory
  // receives one fixed inflater rather than a way to ask for another; the provider itself is not
  // forwarded.
  private final Provider<LayoutInflater> inflaterProvider;

  // Resolved eagerly like the inflater. The type argument must be exactly GalleryAdapterItem,
  // because Java generics do not let a placer over another item type stand in here.
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider;

  // From this field on, every dependency is forwarded as a Provider, not a value. This class never
  // calls get on any of them, so any controller creation happens inside NewViewHolderFactory.
  private final Provider<NewNativeAdViewController> nativeAdViewControllerProvider;

  // Every Provider field has a distinct type argument, so putting one in the wrong slot of the
  // long argument lists below fails to compile rather than injecting the wrong controller.
  private final Provider<NewReportViewController> reportViewControllerProvider;

  private final Provider<NewPosterContentViewController> posterContentViewControllerProvider;

  private final Provider<NewGifContentViewController> gifContentViewControllerProvider;

  // The three Exo controller types are distinct, so each one needs its own provider. Adding
  // another means a new field plus a new parameter in the constructor, create and newInstance. It
  // also needs a new argument in get, create and newInstance, all at the same position.
  private final Provider<NewExoContentViewController> exoContentViewControllerProvider;

  private final Provider<NewExoAVContentViewController> exoAVContentViewControllerProvider;

  private final Provider<NewExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider;

  private final Provider<NewYoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider;

  private final Provider<NewEmptyViewController> emptyViewControllerProvider;

  // The element controller providers that start here are forwarded exactly like the content ones;
  // this factory draws no line between groups, and only their position in each list matters.
  private final Provider<NewElementsOpenChatsV2ViewController> openChatsV2ViewControllerProvider;

  private final Provider<NewElementsEmailVerificationViewController> emailVerificationViewControllerProvider;

  private final Provider<NewElementsCyveRoViewController> cyveRoViewControllerProvider;

  private final Provider<NewElementAskToSmileViewController> askToSmileViewControllerProvider;

  private final Provider<NewElementTopUsersViewController> topUsersViewControllerProvider;

  private final Provider<NewElementExplainUnreadsViewController> explainUnreadsViewControllerProvider;

  private final Provider<NewElementsMapViewController> mapViewControllerProvider;

  // This provider, the Instagram variant and the quiz provider come from the extraElements
  // package, yet they reach NewViewHolderFactory by the same route. The graph must have a binding
  // for each wherever this factory is used, or the component does not compile, even though this
  // class never resolves them.
  private final Provider<IEUserMoneyOfferViewController> userMoneyOfferViewControllerProvider;

  private final Provider<IEUserMoneyOfferInstagramViewController> userMoneyOfferInstagramViewControllerProvider;

  private final Provider<WalletPersonalProductsViewController> walletPersonalProductsViewControllerProvider;

  private final Provider<NewElementCreateProfileViewController> createProfileViewControllerProvider;

  private final Provider<NewElementUploadContentViewController> uploadContentViewControllerProvider;

  private final Provider<NewElementTorroVelViewController> torroVelViewControllerProvider;

  private final Provider<NewCollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider;

  private final Provider<NewElementGarlaVelXTransitionViewController> garlaVelXTransitionViewControllerProvider;

  private final Provider<OnboardingAskReviewVerticalViewController> askReviewVerticalViewControllerProvider;

  // DoubleNativeAdViewController has its own provider separate from
  // nativeAdViewControllerProvider; their types differ, so neither can be passed where the other
  // is expected.
  private final Provider<DoubleNativeAdViewController> doubleNativeAdViewControllerProvider;

  // This is the last dependency in every list. A provider added after it must be appended at the
  // end of the constructor, create and newInstance parameter lists, and at the end of the argument
  // lists in get, create and newInstance, or the calls will not match.
  private final Provider<IEQuizViewController> quizViewControllerProvider;

  // Only stores the providers and resolves nothing, so a provider that would throw does so later,
  // on get or inside NewViewHolderFactory, not while this factory is being built.
  public NewViewHolderFactory_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider,
      Provider<NewNativeAdViewController> nativeAdViewControllerProvider,
      Provider<NewReportViewController> reportViewControllerProvider,
      Provider<NewPosterContentViewController> posterContentViewControllerProvider,
      Provider<NewGifContentViewController> gifContentViewControllerProvider,
      Provider<NewExoContentViewController> exoContentViewControllerProvider,
      Provider<NewExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<NewExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<NewYoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<NewEmptyViewController> emptyViewControllerProvider,
      Provider<NewElementsOpenChatsV2ViewController> openChatsV2ViewControllerProvider,
      Provider<NewElementsEmailVerificationViewController> emailVerificationViewControllerProvider,
      Provider<NewElementsCyveRoViewController> cyveRoViewControllerProvider,
      Provider<NewElementAskToSmileViewController> askToSmileViewControllerProvider,
      Provider<NewElementTopUsersViewController> topUsersViewControllerProvider,
      Provider<NewElementExplainUnreadsViewController> explainUnreadsViewControllerProvider,
      Provider<NewElementsMapViewController> mapViewControllerProvider,
      Provider<IEUserMoneyOfferViewController> userMoneyOfferViewControllerProvider,
      Provider<IEUserMoneyOfferInstagramViewController> userMoneyOfferInstagramViewControllerProvider,
      Provider<WalletPersonalProductsViewController> walletPersonalProductsViewControllerProvider,
      Provider<NewElementCreateProfileViewController> createProfileViewControllerProvider,
      Provider<NewElementUploadContentViewController> uploadContentViewControllerProvider,
      Provider<NewElementTorroVelViewController> torroVelViewControllerProvider,
      Provider<NewCollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<NewElementGarlaVelXTransitionViewController> garlaVelXTransitionViewControllerProvider,
      Provider<OnboardingAskReviewVerticalViewController> askReviewVerticalViewControllerProvider,
      Provider<DoubleNativeAdViewController> doubleNativeAdViewControllerProvider,
      Provider<IEQuizViewController> quizViewControllerProvider) {
    // Assignments follow the parameter order one to one, and every field is final, so the set of
    // providers cannot change after construction.
    this.inflaterProvider = inflaterProvider;
    this.nativeAdsPlacerProvider = nativeAdsPlacerProvider;
    this.nativeAdViewControllerProvider = nativeAdViewControllerProvider;
    this.reportViewControllerProvider = reportViewControllerProvider;
    this.posterContentViewControllerProvider = posterContentViewControllerProvider;
    this.gifContentViewControllerProvider = gifContentViewControllerProvider;
    this.exoContentViewControllerProvider = exoContentViewControllerProvider;
    this.exoAVContentViewControllerProvider = exoAVContentViewControllerProvider;
    this.exoCopyrightAVContentViewControllerProvider = exoCopyrightAVContentViewControllerProvider;
    this.youtubeVideoContentViewControllerProvider = youtubeVideoContentViewControllerProvider;
    this.emptyViewControllerProvider = emptyViewControllerProvider;
    this.openChatsV2ViewControllerProvider = openChatsV2ViewControllerProvider;
    this.emailVerificationViewControllerProvider = emailVerificationViewControllerProvider;
    this.cyveRoViewControllerProvider = cyveRoViewControllerProvider;
    this.askToSmileViewControllerProvider = askToSmileViewControllerProvider;
    this.topUsersViewControllerProvider = topUsersViewControllerProvider;
    this.explainUnreadsViewControllerProvider = explainUnreadsViewControllerProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.userMoneyOfferViewControllerProvider = userMoneyOfferViewControllerProvider;
    this.userMoneyOfferInstagramViewControllerProvider = userMoneyOfferInstagramViewControllerProvider;
    this.walletPersonalProductsViewControllerProvider = walletPersonalProductsViewControllerProvider;
    this.createProfileViewControllerProvider = createProfileViewControllerProvider;
    this.uploadContentViewControllerProvider = uploadContentViewControllerProvider;
    this.torroVelViewControllerProvider = torroVelViewControllerProvider;
    this.collectiveAnnounceViewControllerProvider = collectiveAnnounceViewControllerProvider;
    this.garlaVelXTransitionViewControllerProvider = garlaVelXTransitionViewControllerProvider;
    this.askReviewVerticalViewControllerProvider = askReviewVerticalViewControllerProvider;
    this.doubleNativeAdViewControllerProvider = doubleNativeAdViewControllerProvider;
    this.quizViewControllerProvider = quizViewControllerProvider;
  }

  // Each call builds a new NewViewHolderFactory; the component, not this method, decides whether
  // that happens only once per gallery scope.
  @Override
  public NewViewHolderFactory get() {
    // Java evaluates the arguments left to right, so the inflater is obtained before the ads
    // placer, and if either get throws, no NewViewHolderFactory is built. For example, with 29
    // providers stored, this line makes exactly two provider calls and forwards the other 27
    // objects as they are.
    return newInstance(inflaterProvider.get(), nativeAdsPlacerProvider.get(), nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, openChatsV2ViewControllerProvider, emailVerificationViewControllerProvider, cyveRoViewControllerProvider, askToSmileViewControllerProvider, topUsersViewControllerProvider, explainUnreadsViewControllerProvider, mapViewControllerProvider, userMoneyOfferViewControllerProvider, userMoneyOfferInstagramViewControllerProvider, walletPersonalProductsViewControllerProvider, createProfileViewControllerProvider, uploadContentViewControllerProvider, torroVelViewControllerProvider, collectiveAnnounceViewControllerProvider, garlaVelXTransitionViewControllerProvider, askReviewVerticalViewControllerProvider, doubleNativeAdViewControllerProvider, quizViewControllerProvider);
  }

  // Static entry point for obtaining this factory; it only forwards to the constructor, so its
  // parameter list must mirror the constructor's.
  public static NewViewHolderFactory_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider,
      Provider<NewNativeAdViewController> nativeAdViewControllerProvider,
      Provider<NewReportViewController> reportViewControllerProvider,
      Provider<NewPosterContentViewController> posterContentViewControllerProvider,
      Provider<NewGifContentViewController> gifContentViewControllerProvider,
      Provider<NewExoContentViewController> exoContentViewControllerProvider,
      Provider<NewExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<NewExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<NewYoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<NewEmptyViewController> emptyViewControllerProvider,
      Provider<NewElementsOpenChatsV2ViewController> openChatsV2ViewControllerProvider,
      Provider<NewElementsEmailVerificationViewController> emailVerificationViewControllerProvider,
      Provider<NewElementsCyveRoViewController> cyveRoViewControllerProvider,
      Provider<NewElementAskToSmileViewController> askToSmileViewControllerProvider,
      Provider<NewElementTopUsersViewController> topUsersViewControllerProvider,
      Provider<NewElementExplainUnreadsViewController> explainUnreadsViewControllerProvider,
      Provider<NewElementsMapViewController> mapViewControllerProvider,
      Provider<IEUserMoneyOfferViewController> userMoneyOfferViewControllerProvider,
      Provider<IEUserMoneyOfferInstagramViewController> userMoneyOfferInstagramViewControllerProvider,
      Provider<WalletPersonalProductsViewController> walletPersonalProductsViewControllerProvider,
      Provider<NewElementCreateProfileViewController> createProfileViewControllerProvider,
      Provider<NewElementUploadContentViewController> uploadContentViewControllerProvider,
      Provider<NewElementTorroVelViewController> torroVelViewControllerProvider,
      Provider<NewCollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<NewElementGarlaVelXTransitionViewController> garlaVelXTransitionViewControllerProvider,
      Provider<OnboardingAskReviewVerticalViewController> askReviewVerticalViewControllerProvider,
      Provider<DoubleNativeAdViewController> doubleNativeAdViewControllerProvider,
      Provider<IEQuizViewController> quizViewControllerProvider) {
    // Forwards all 29 providers with no checks. A null one is stored as it is: for the inflater or
    // the placer, it surfaces as a NullPointerException on the next get; for the others, only
    // later, outside this class.
    return new NewViewHolderFactory_Factory(inflaterProvider, nativeAdsPlacerProvider, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, openChatsV2ViewControllerProvider, emailVerificationViewControllerProvider, cyveRoViewControllerProvider, askToSmileViewControllerProvider, topUsersViewControllerProvider, explainUnreadsViewControllerProvider, mapViewControllerProvider, userMoneyOfferViewControllerProvider, userMoneyOfferInstagramViewControllerProvider, walletPersonalProductsViewControllerProvider, createProfileViewControllerProvider, uploadContentViewControllerProvider, torroVelViewControllerProvider, collectiveAnnounceViewControllerProvider, garlaVelXTransitionViewControllerProvider, askReviewVerticalViewControllerProvider, doubleNativeAdViewControllerProvider, quizViewControllerProvider);
  }

  // Takes the first two dependencies as ready values and the remaining 27 as providers, the same
  // shape as the NewViewHolderFactory constructor. Hand-written wiring can therefore build a
  // holder factory without calling get on any controller provider here.
  public static NewViewHolderFactory newInstance(LayoutInflater inflater,
      NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer,
      Provider<NewNativeAdViewController> nativeAdViewControllerProvider,
      Provider<NewReportViewController> reportViewControllerProvider,
      Provider<NewPosterContentViewController> posterContentViewControllerProvider,
      Provider<NewGifContentViewController> gifContentViewControllerProvider,
      Provider<NewExoContentViewController> exoContentViewControllerProvider,
      Provider<NewExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<NewExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<NewYoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<NewEmptyViewController> emptyViewControllerProvider,
      Provider<NewElementsOpenChatsV2ViewController> openChatsV2ViewControllerProvider,
      Provider<NewElementsEmailVerificationViewController> emailVerificationViewControllerProvider,
      Provider<NewElementsCyveRoViewController> cyveRoViewControllerProvider,
      Provider<NewElementAskToSmileViewController> askToSmileViewControllerProvider,
      Provider<NewElementTopUsersViewController> topUsersViewControllerProvider,
      Provider<NewElementExplainUnreadsViewController> explainUnreadsViewControllerProvider,
      Provider<NewElementsMapViewController> mapViewControllerProvider,
      Provider<IEUserMoneyOfferViewController> userMoneyOfferViewControllerProvider,
      Provider<IEUserMoneyOfferInstagramViewController> userMoneyOfferInstagramViewControllerProvider,
      Provider<WalletPersonalProductsViewController> walletPersonalProductsViewControllerProvider,
      Provider<NewElementCreateProfileViewController> createProfileViewControllerProvider,
      Provider<NewElementUploadContentViewController> uploadContentViewControllerProvider,
      Provider<NewElementTorroVelViewController> torroVelViewControllerProvider,
      Provider<NewCollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<NewElementGarlaVelXTransitionViewController> garlaVelXTransitionViewControllerProvider,
      Provider<OnboardingAskReviewVerticalViewController> askReviewVerticalViewControllerProvider,
      Provider<DoubleNativeAdViewController> doubleNativeAdViewControllerProvider,
      Provider<IEQuizViewController> quizViewControllerProvider) {
    // Plain constructor call whose argument order is the contract with NewViewHolderFactory. Any
    // change to that constructor's parameters has to be repeated here, in create, in this class's
    // constructor and in get.
    return new NewViewHolderFactory(inflater, nativeAdsPlacer, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, openChatsV2ViewControllerProvider, emailVerificationViewControllerProvider, cyveRoViewControllerProvider, askToSmileViewControllerProvider, topUsersViewControllerProvider, explainUnreadsViewControllerProvider, mapViewControllerProvider, userMoneyOfferViewControllerProvider, userMoneyOfferInstagramViewControllerProvider, walletPersonalProductsViewControllerProvider, createProfileViewControllerProvider, uploadContentViewControllerProvider, torroVelViewControllerProvider, collectiveAnnounceViewControllerProvider, garlaVelXTransitionViewControllerProvider, askReviewVerticalViewControllerProvider, doubleNativeAdViewControllerProvider, quizViewControllerProvider);
  }
}
