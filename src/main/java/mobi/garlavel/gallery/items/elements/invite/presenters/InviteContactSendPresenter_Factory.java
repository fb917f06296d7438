/*
 * Creates InviteContactSendPresenter objects from providers of the shared view model, a progress
 * dialog controller and an inner events tracker. The constructor and create only keep the
 * providers. get() resolves each one and passes the results through newInstance to the presenter
 * constructor.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;

@DaggerGenerated
public final class InviteContactSendPresenter_Factory implements Factory<InviteContactSendPresenter> {
  private final Provider<InviteFriendsViewModel> viewModelProvider;

  private final Provider<ContentProgressDialogController> progressDialogControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public InviteContactSendPresenter_Factory(
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    // A null provider is stored as is. It fails with a NullPointerException only when get()
    // dereferences it.
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public InviteContactSendPresenter get() {
    // Each call yields a new presenter. Whether its dependencies are shared with other objects
    // depends on what the providers return.
    return newInstance(viewModelProvider.get(), progressDialogControllerProvider.get(), innerEventsTrackerProvider.get());
  }

  public static InviteContactSendPresenter_Factory create(
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new InviteContactSendPresenter_Factory(viewModelProvider, progressDialogControllerProvider, innerEventsTrackerProvider);
  }

  /**
   * Static entry point that builds the presenter from ready values and skips the providers.
   */
  public static InviteContactSendPresenter newInstance(InviteFriendsViewModel viewModel,
      ContentProgressDialogController progressDialogController,
      InnerEventsTracker innerEventsTracker) {
    return new InviteContactSendPresenter(viewModel, progressDialogController, innerEventsTracker);
  }
}
