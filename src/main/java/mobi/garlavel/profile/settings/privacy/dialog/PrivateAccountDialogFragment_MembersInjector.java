/*
 * Dagger members injector for PrivateAccountDialogFragment. It stores a PrivacyViewModel provider
 * and, on injectMembers, writes the provided instance into the fragment. This must happen before a
 * positive click, which calls the view model.
 */
package mobi.garlavel.profile.settings.privacy.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.privacy.PrivacyViewModel;

@DaggerGenerated
public final class PrivateAccountDialogFragment_MembersInjector implements MembersInjector<PrivateAccountDialogFragment> {
    private final Provider<PrivacyViewModel> privacyViewModelProvider;

    public PrivateAccountDialogFragment_MembersInjector(Provider<PrivacyViewModel> privacyViewModelProvider) {
        this.privacyViewModelProvider = privacyViewModelProvider;
    }

    public static MembersInjector<PrivateAccountDialogFragment> create(
            Provider<PrivacyViewModel> privacyViewModelProvider) {
        return new PrivateAccountDialogFragment_MembersInjector(privacyViewModelProvider);
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.dialog.PrivateAccountDialogFragment.mPrivacyViewModel")
    public static void injectMPrivacyViewModel(PrivateAccountDialogFragment instance,
            PrivacyViewModel mPrivacyViewModel) {
        // A direct assignment works here only because the target field is package-private and this
        // class shares its package.
        instance.privacyViewModel = mPrivacyViewModel;
    }

    @Override
    public void injectMembers(PrivateAccountDialogFragment instance) {
        // A value is taken from the provider on each call, so injecting the same fragment twice
        // replaces the earlier reference.
        injectMPrivacyViewModel(instance, privacyViewModelProvider.get());
    }
}
