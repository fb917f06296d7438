/*
 * Dagger members injector for PrivacyStatusDialogFragment. It sets the fragment's privacyViewModel
 * field from a Provider held at construction. injectMembers has to run before the dialog's click
 * listener fires, because that listener dereferences the field.
 */
package mobi.garlavel.profile.settings.privacy.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.privacy.PrivacyViewModel;

@DaggerGenerated
public final class PrivacyStatusDialogFragment_MembersInjector implements MembersInjector<PrivacyStatusDialogFragment> {
    private final Provider<PrivacyViewModel> privacyViewModelProvider;

    public PrivacyStatusDialogFragment_MembersInjector(
            Provider<PrivacyViewModel> privacyViewModelProvider) {
        this.privacyViewModelProvider = privacyViewModelProvider;
    }

    public static MembersInjector<PrivacyStatusDialogFragment> create(
            Provider<PrivacyViewModel> privacyViewModelProvider) {
        return new PrivacyStatusDialogFragment_MembersInjector(privacyViewModelProvider);
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.privacy.dialog.PrivacyStatusDialogFragment.mPrivacyViewModel")
    public static void injectMPrivacyViewModel(PrivacyStatusDialogFragment instance,
            PrivacyViewModel mPrivacyViewModel) {
        // The field is package-private, which is why this class sits in the fragment's package and
        // assigns it directly.
        instance.privacyViewModel = mPrivacyViewModel;
    }

    @Override
    public void injectMembers(PrivacyStatusDialogFragment instance) {
        // The provider is asked again on every injection. Whether that yields a shared or a fresh
        // view model depends on how the binding is scoped.
        injectMPrivacyViewModel(instance, privacyViewModelProvider.get());
    }
}
