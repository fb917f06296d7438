/*
 * Creates NewInviteFriendsPermissionPresenter objects by constructor injection from eleven
 * providers. The providers are stored when the factory is created and each is asked for one value
 * per get(), in constructor parameter order. One dependency is itself a presenter type,
 * NewInviteFriendsViewStatePresenter, so getting this presenter can trigger building that one
 * first. No field injection takes place.
 */
package mobi.garlavel.gallery_new.items.elements.invite.presenters;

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

/**
 * Being a Factory, and so a Provider, this object can itself be passed to other factories that
 * need a Provider<NewInviteFriendsPermissionPresenter>.
 */
@DaggerGenerated
public final class NewInviteFriendsPermissionPresenter_Factory implements Factory<NewInviteFriendsPermissionPresenter> {
    /**
     * A plain Activity is requested here, where the controller factories ask for FragmentActivity.
     * It is a separate binding and need not resolve through the same provider.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<InviteFriendsCriterion> inviteFriendsCriterionProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    /**
     * The view-state presenter's factory also takes an InviteFriendsViewModel provider. Whether
     * both presenters get the same view model object depends on that provider's scope, not on this
     * class.
     */
    private final Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;
    private final Provider<PhoneContactsRepository> phoneContactsRepositoryProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    /**
     * Any Provider fits here, including a NewInviteFriendsViewStatePresenter_Factory, because
     * Factory extends Provider. Its get() then builds the nested presenter while this factory's
     * get() is running.
     */
    private final Provider<NewInviteFriendsViewStatePresenter> newInviteFriendsViewStatePresenterProvider;
    private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<SideTapController> sideTapControllerProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

    /**
     * Nothing is resolved here. A missing or failing binding shows up only when get() calls the
     * matching provider.
     */
    public NewInviteFriendsPermissionPresenter_Factory(Provider<Activity> activityProvider, Provider<InviteFriendsCriterion> inviteFriendsCriterionProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider, Provider<PhoneContactsRepository> phoneContactsRepositoryProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<NewInviteFriendsViewStatePresenter> newInviteFriendsViewStatePresenterProvider, Provider<ContentProgressDialogController> contentProgressDialogControllerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<SideTapController> sideTapControllerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        this.activityProvider = activityProvider;
        this.inviteFriendsCriterionProvider = inviteFriendsCriterionProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.inviteFriendsViewModelProvider = inviteFriendsViewModelProvider;
        this.phoneContactsRepositoryProvider = phoneContactsRepositoryProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.newInviteFriendsViewStatePresenterProvider = newInviteFriendsViewStatePresenterProvider;
        this.contentProgressDialogControllerProvider = contentProgressDialogControllerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.sideTapControllerProvider = sideTapControllerProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    }

    /**
     * Same eleven providers, same order as the constructor, and no extra logic.
     */
    public static NewInviteFriendsPermissionPresenter_Factory create(Provider<Activity> activityProvider, Provider<InviteFriendsCriterion> inviteFriendsCriterionProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider, Provider<PhoneContactsRepository> phoneContactsRepositoryProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<NewInviteFriendsViewStatePresenter> newInviteFriendsViewStatePresenterProvider, Provider<ContentProgressDialogController> contentProgressDialogControllerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<SideTapController> sideTapControllerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        return new NewInviteFriendsPermissionPresenter_Factory(activityProvider, inviteFriendsCriterionProvider, rootNavigationControllerProvider, inviteFriendsViewModelProvider, phoneContactsRepositoryProvider, innerEventsTrackerProvider, newInviteFriendsViewStatePresenterProvider, contentProgressDialogControllerProvider, rxActivityResultManagerProvider, sideTapControllerProvider, tapInsteadSwipeCriterionProvider);
    }

    /**
     * All eleven parameter types differ, so a reordering mismatch against the presenter
     * constructor is a compile error rather than a silent swap.
     */
    public static NewInviteFriendsPermissionPresenter newInstance(Activity activity, InviteFriendsCriterion inviteFriendsCriterion, RootNavigationController rootNavigationController, InviteFriendsViewModel inviteFriendsViewModel, PhoneContactsRepository phoneContactsRepository, InnerEventsTracker innerEventsTracker, NewInviteFriendsViewStatePresenter newInviteFriendsViewStatePresenter, ContentProgressDialogController contentProgressDialogController, RxActivityResultManager rxActivityResultManager, SideTapController sideTapController, TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
        return new NewInviteFriendsPermissionPresenter(activity, inviteFriendsCriterion, rootNavigationController, inviteFriendsViewModel, phoneContactsRepository, innerEventsTracker, newInviteFriendsViewStatePresenter, contentProgressDialogController, rxActivityResultManager, sideTapController, tapInsteadSwipeCriterion);
    }

    /**
     * Calls new each time, so repeated get() calls yield separate presenters, each with its own
     * resolution of the eleven dependencies.
     */
    @Override // javax.inject.Provider
    public NewInviteFriendsPermissionPresenter get() {
        // Arguments are evaluated left to right, so activity is obtained first and
        // tapInsteadSwipeCriterion last. If one provider throws, the later ones are never called
        // and no presenter is created.
        return newInstance(this.activityProvider.get(), this.inviteFriendsCriterionProvider.get(), this.rootNavigationControllerProvider.get(), this.inviteFriendsViewModelProvider.get(), this.phoneContactsRepositoryProvider.get(), this.innerEventsTrackerProvider.get(), this.newInviteFriendsViewStatePresenterProvider.get(), this.contentProgressDialogControllerProvider.get(), this.rxActivityResultManagerProvider.get(), this.sideTapControllerProvider.get(), this.tapInsteadSwipeCriterionProvider.get());
    }
}
