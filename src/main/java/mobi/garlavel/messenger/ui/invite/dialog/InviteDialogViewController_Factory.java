/*
 * Builds InviteDialogViewController instances for Dagger. The factory holds one Provider per
 * constructor argument. Each get() call pulls a value from all three providers in constructor
 * order and hands them to newInstance. Callers that already hold the dependencies can call the
 * static newInstance directly, without providers.
 */
package mobi.garlavel.messenger.ui.invite.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.invites.SkippedInvitesStorage;
import mobi.garlavel.notifications.InnerNotificationController;

public final class InviteDialogViewController_Factory implements Factory<InviteDialogViewController> {
    public final Provider<InviteDialogCreator> dialogCreatorProvider;
    public final Provider<SkippedInvitesStorage> skippedInvitesStorageProvider;
    public final Provider<InnerNotificationController> innerNotificationControllerProvider;

    public InviteDialogViewController_Factory(Provider<InviteDialogCreator> inviteDialogCreatorProvider,
            Provider<SkippedInvitesStorage> provider2, Provider<InnerNotificationController> provider3) {
        // Each provider is stored unchanged, and none is invoked during construction; values are
        // only pulled in get().
        this.dialogCreatorProvider = inviteDialogCreatorProvider;
        this.skippedInvitesStorageProvider = provider2;
        this.innerNotificationControllerProvider = provider3;
    }

    public static InviteDialogViewController_Factory create(Provider<InviteDialogCreator> inviteDialogCreatorProvider,
            Provider<SkippedInvitesStorage> provider2, Provider<InnerNotificationController> provider3) {
        return new InviteDialogViewController_Factory(inviteDialogCreatorProvider, provider2, provider3);
    }

    public static InviteDialogViewController newInstance(InviteDialogCreator inviteDialogCreator, SkippedInvitesStorage skippedInvitesStorage, InnerNotificationController innerNotificationController) {
        return new InviteDialogViewController(inviteDialogCreator, skippedInvitesStorage, innerNotificationController);
    }

    @Override
    public InviteDialogViewController get() {
        // The providers are queried on every call, so whether the three dependencies are shared
        // between controllers depends on the providers, not on this factory.
        return newInstance(this.dialogCreatorProvider.get(), this.skippedInvitesStorageProvider.get(), this.innerNotificationControllerProvider.get());
    }
}
