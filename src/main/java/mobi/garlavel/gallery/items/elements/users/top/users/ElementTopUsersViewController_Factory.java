/*
 * Builds an ElementTopUsersViewController from fifteen dependencies, each held as a javax.inject
 * Provider. Besides the shared gallery collaborators, these include an RxActivityResultManager,
 * two promote-account helpers, an InAppManager, an AuthSessionManager and two view models. The
 * constructor and create() store the providers without resolving anything. Each get() asks all
 * fifteen providers once, in the order listed, and hands the results to newInstance(), which
 * forwards them positionally to the controller constructor. newInstance() also serves callers that
 * already hold the fifteen objects. The providers are final and are the factory's only state.
 */
package mobi.garlavel.gallery.items.elements.users.top.users;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Keeps no controller of its own, so whether a controller is shared is decided by whoever holds
 * this factory, not by this class.
 */
@DaggerGenerated
public final class ElementTopUsersViewController_Factory implements Factory<ElementTopUsersViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  /**
   * The adapter dependency is the nested TopUsersAdapter.Factory type, and that factory object
   * itself is what reaches the controller.
   */
  private final Provider<TopUsersAdapter.Factory> topUsersAdapterFactoryProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * This is the Rx-based result manager from an external library, unlike the gallery's own
   * ActivityResultManager used by the email verification factory.
   */
  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  /**
   * The two promote-account dependencies, this displayer and the status dialog controller, have
   * distinct types, so each stays in its own slot.
   */
  private final Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerProvider;

  private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  /**
   * The controller receives two view models, ElementTopUserViewModel and PayloadViewModel, each
   * from its own provider.
   */
  private final Provider<ElementTopUserViewModel> elementTopUserViewModelProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  private final Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  /**
   * Both sibling factories in these files inject TapInsteadSwipeCriterion here, whereas the email
   * verification factory injects a SideTapController.
   */
  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  /**
   * Does not check its arguments for null. A null provider only surfaces as a NullPointerException
   * when get() calls it.
   */
  public ElementTopUsersViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<TopUsersAdapter.Factory> topUsersAdapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    // Only stores the providers. Resolving them at this point would fix one set of dependencies
    // for all controllers built later.
    this.activityProvider = activityProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.topUsersAdapterFactoryProvider = topUsersAdapterFactoryProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.promoteAccountBottomSheetDisplayerProvider = promoteAccountBottomSheetDisplayerProvider;
    this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.elementTopUserViewModelProvider = elementTopUserViewModelProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.promoteAccountStatusDialogControllerProvider = promoteAccountStatusDialogControllerProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
  }

  /**
   * Same fifteen parameters in the same order as the constructor, forwarded unchanged.
   */
  public static ElementTopUsersViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<TopUsersAdapter.Factory> topUsersAdapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    // The argument order here must stay in step with the constructor's parameter list.
    return new ElementTopUsersViewController_Factory(
        activityProvider, galleryViewItemEventListenerProvider, galleryFragmentProvider,
        topUsersAdapterFactoryProvider, innerEventsTrackerProvider, rxActivityResultManagerProvider,
        promoteAccountBottomSheetDisplayerProvider, fragmentViewStateHolderProvider,
        inAppManagerProvider, elementTopUserViewModelProvider, authSessionManagerProvider,
        payloadViewModelProvider, promoteAccountStatusDialogControllerProvider,
        elementItemDecoratorProvider, tapInsteadSwipeCriterionProvider
    );
  }

  /**
   * The parameter positions mirror the ElementTopUsersViewController constructor. Because the
   * parameters are positional, reordering them requires changing both this method and get().
   */
  public static ElementTopUsersViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment,
      TopUsersAdapter.Factory factory, InnerEventsTracker tracker,
      RxActivityResultManager rxActivityResultManager, PromoteAccountBottomSheetDisplayer displayer,
      FragmentViewStateHolder holder, InAppManager inAppManager,
      ElementTopUserViewModel elementTopUserViewModel, AuthSessionManager authSessionManager,
      PayloadViewModel payloadViewModel, PromoteAccountStatusDialogController controller,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion criterion) {
    // Passes every argument through unchanged, with no checks or defaults, so a null here reaches
    // the controller as null.
    return new ElementTopUsersViewController(
        activity, listener, fragment, factory, tracker, rxActivityResultManager, displayer, holder, inAppManager, elementTopUserViewModel, authSessionManager, payloadViewModel, controller, decorator, criterion
    );
  }

  /**
   * Each call builds a new controller and asks all fifteen providers again.
   */
  @Override
  public ElementTopUsersViewController get() {
    // Arguments are evaluated left to right, so the providers are asked in the order listed. If
    // one throws, the later ones are skipped and the exception propagates out of get().
    return newInstance(activityProvider.get(),
        galleryViewItemEventListenerProvider.get(),
        galleryFragmentProvider.get(),
        topUsersAdapterFactoryProvider.get(),
        innerEventsTrackerProvider.get(),
        rxActivityResultManagerProvider.get(),
        promoteAccountBottomSheetDisplayerProvider.get(),
        fragmentViewStateHolderProvider.get(),
        inAppManagerProvider.get(),
        elementTopUserViewModelProvider.get(),
        authSessionManagerProvider.get(),
        payloadViewModelProvider.get(),
        promoteAccountStatusDialogControllerProvider.get(),
        elementItemDecoratorProvider.get(),
        tapInsteadSwipeCriterionProvider.get()
        );
  }
}
