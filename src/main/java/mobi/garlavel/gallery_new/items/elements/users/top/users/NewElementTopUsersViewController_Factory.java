/*
 * Supplies NewElementTopUsersViewController instances to Dagger from fifteen stored providers, one
 * for each controller dependency. These include the adapter factory, activity-result manager,
 * in-app manager, auth session manager and two promote-account collaborators. The constructor or
 * create only records the providers. Each get call resolves all fifteen in constructor order,
 * passes them to newInstance and returns a newly built controller. No instance is retained between
 * calls, and the field, get, create and newInstance orders must stay in step with the controller's
 * constructor.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.users;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersAdapter;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Both metadata annotations are empty, so no qualifier is recorded for the dependencies and no
 * scope for the controller binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementTopUsersViewController_Factory implements Factory<NewElementTopUsersViewController> {
  /**
   * Fifteen providers, one per controller dependency. Storing providers defers every lookup,
   * including the in-app and auth session managers, until get runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * Supplies a TopUsersAdapter.Factory rather than an adapter, and the controller receives that
   * factory object itself.
   */
  private final Provider<TopUsersAdapter.Factory> adapterFactoryProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<PromoteAccountBottomSheetDisplayer> promoteDisplayerProvider;

  private final Provider<FragmentViewStateHolder> stateHolderProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<ElementTopUserViewModel> topUserModelProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<PayloadViewModel> payloadModelProvider;

  private final Provider<PromoteAccountStatusDialogController> promoteStatusControllerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Only assigns the fifteen fields. No provider is invoked or null-checked here, so a wiring gap
   * appears later as a NullPointerException inside get.
   */
  public NewElementTopUsersViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<TopUsersAdapter.Factory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<PromoteAccountBottomSheetDisplayer> promoteDisplayerProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ElementTopUserViewModel> topUserModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<PromoteAccountStatusDialogController> promoteStatusControllerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.promoteDisplayerProvider = promoteDisplayerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.topUserModelProvider = topUserModelProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.payloadModelProvider = payloadModelProvider;
    this.promoteStatusControllerProvider = promoteStatusControllerProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Each call invokes all fifteen providers exactly once, left to right in newInstance's parameter
   * order, and constructs a new controller. If any provider throws, the providers after it are not
   * called and no controller is produced. Whether two controllers share a dependency object
   * depends on that provider's own binding.
   */
  @Override
  public NewElementTopUsersViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), trackerProvider.get(), activityResultManagerProvider.get(), promoteDisplayerProvider.get(), stateHolderProvider.get(), inAppManagerProvider.get(), topUserModelProvider.get(), authSessionManagerProvider.get(), payloadModelProvider.get(), promoteStatusControllerProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter order, from the activity provider first to
   * the criterion provider last, is the order the wiring must use.
   */
  public static NewElementTopUsersViewController_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<TopUsersAdapter.Factory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<PromoteAccountBottomSheetDisplayer> promoteDisplayerProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ElementTopUserViewModel> topUserModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<PromoteAccountStatusDialogController> promoteStatusControllerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementTopUsersViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, trackerProvider, activityResultManagerProvider, promoteDisplayerProvider, stateHolderProvider, inAppManagerProvider, topUserModelProvider, authSessionManagerProvider, payloadModelProvider, promoteStatusControllerProvider, decoratorProvider, criterionProvider);
  }

  /**
   * Builds the controller directly from resolved objects, for get and for callers that already
   * hold all fifteen. The argument list mirrors the controller's constructor, so a new dependency
   * must be added here and in get, create, the constructor and a field.
   */
  public static NewElementTopUsersViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      TopUsersAdapter.Factory adapterFactory, InnerEventsTracker tracker,
      RxActivityResultManager activityResultManager,
      PromoteAccountBottomSheetDisplayer promoteDisplayer, FragmentViewStateHolder stateHolder,
      InAppManager inAppManager, ElementTopUserViewModel topUserModel,
      AuthSessionManager authSessionManager, PayloadViewModel payloadModel,
      PromoteAccountStatusDialogController promoteStatusController,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    return new NewElementTopUsersViewController(activity, listener, fragment, adapterFactory, tracker, activityResultManager, promoteDisplayer, stateHolder, inAppManager, topUserModel, authSessionManager, payloadModel, promoteStatusController, decorator, criterion);
  }
}
