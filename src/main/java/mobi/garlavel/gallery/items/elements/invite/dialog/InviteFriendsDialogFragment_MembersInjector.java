/*
 * Fills the presenter field of an InviteFriendsDialogFragment that already exists. injectMembers
 * asks the provider for a presenter and passes it to the static injector, which assigns the field
 * directly.
 */
package mobi.garlavel.gallery.items.elements.invite.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteFriendsDialogFragment_MembersInjector implements MembersInjector<InviteFriendsDialogFragment> {
  private final Provider<InviteFriendsDialogPresenter> presenterProvider;

  public InviteFriendsDialogFragment_MembersInjector(
      Provider<InviteFriendsDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendsDialogFragment> create(
      Provider<InviteFriendsDialogPresenter> presenterProvider) {
    return new InviteFriendsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsDialogFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns the second time.
    injectInviteFriendsDialogPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogFragment.inviteFriendsDialogPresenter")
  public static void injectInviteFriendsDialogPresenter(InviteFriendsDialogFragment instance,
      InviteFriendsDialogPresenter inviteFriendsDialogPresenter) {
    // This class assigns the field directly, so the field cannot be private; the annotation above
    // records its fully qualified name.
    instance.inviteFriendsDialogPresenter = inviteFriendsDialogPresenter;
  }
}
