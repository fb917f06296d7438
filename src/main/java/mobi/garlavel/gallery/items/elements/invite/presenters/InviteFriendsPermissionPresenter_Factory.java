/*
 * Creates InviteFriendsPermissionPresenter objects from eleven providers. They supply the
 * Activity, an invite criterion, root navigation, the shared view model, the phone contacts
 * repository, an events tracker, the view state presenter, a progress dialog controller, an
 * RxActivityResultManager, a side tap controller and a tap-instead-of-swipe criterion.
 * Construction has two stages: the constructor or create stores the providers, and each get()
 * resolves all eleven. get() then passes them by position to newInstance, which calls the
 * presenter constructor.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContactsRepository;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class InviteFriendsPermissionPresenter_Factory implements Factory<InviteFriendsPermissionPresenter> {
  /**
   * Read fresh on each get(), so the Activity is whatever the provider returns at that moment, not
   * at factory creation.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InviteFriendsCriterion> criterionProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<InviteFriendsViewModel> viewModelProvider;

  private final Provider<PhoneContactsRepository> repositoryProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<InviteFriendsViewStatePresenter> viewStatePresenterProvider;

  private final Provider<ContentProgressDialogController> progressDialogControllerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<SideTapController> sideTapControllerProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  /**
   * Only stores references and queries no provider, so building the factory cannot fail because a
   * dependency is unavailable.
   */
  public InviteFriendsPermissionPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<InviteFriendsCriterion> criterionProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<PhoneContactsRepository> repositoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<InviteFriendsViewStatePresenter> viewStatePresenterProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.viewStatePresenterProvider = viewStatePresenterProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
  }

  @Override
  public InviteFriendsPermissionPresenter get() {
    // All eleven providers are called in the order written, Activity first and tap-instead-swipe
    // criterion last. Each call produces a new presenter. An exception from any provider stops the
    // call before the presenter constructor runs.
    return newInstance(activityProvider.get(), criterionProvider.get(), navigationControllerProvider.get(), viewModelProvider.get(), repositoryProvider.get(), trackerProvider.get(), viewStatePresenterProvider.get(), progressDialogControllerProvider.get(), activityResultManagerProvider.get(), sideTapControllerProvider.get(), tapInsteadSwipeCriterionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static InviteFriendsPermissionPresenter_Factory create(
      Provider<Activity> activityProvider,
      Provider<InviteFriendsCriterion> criterionProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<PhoneContactsRepository> repositoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<InviteFriendsViewStatePresenter> viewStatePresenterProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    return new InviteFriendsPermissionPresenter_Factory(activityProvider, criterionProvider, navigationControllerProvider, viewModelProvider, repositoryProvider, trackerProvider, viewStatePresenterProvider, progressDialogControllerProvider, activityResultManagerProvider, sideTapControllerProvider, tapInsteadSwipeCriterionProvider);
  }

  /**
   * Parameter names here differ from the field names, for example inviteFriendsCriterion for
   * criterionProvider and eventsTracker for trackerProvider. Binding is purely by position.
   */
  public static InviteFriendsPermissionPresenter newInstance(Activity activity,
      InviteFriendsCriterion inviteFriendsCriterion,
      RootNavigationController navigationController, InviteFriendsViewModel viewModel,
      PhoneContactsRepository phoneContactsRepository, InnerEventsTracker eventsTracker,
      InviteFriendsViewStatePresenter viewStatePresenter,
      ContentProgressDialogController progressDialogController,
      RxActivityResultManager activityResultManager, SideTapController sideTapController,
      TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
    // Arguments pass straight through in parameter order, so this order must stay in step with the
    // presenter constructor.
    return new InviteFriendsPermissionPresenter(activity, inviteFriendsCriterion, navigationController, viewModel, phoneContactsRepository, eventsTracker, viewStatePresenter, progressDialogController, activityResultManager, sideTapController, tapInsteadSwipeCriterion);
  }
}
