/*
 * Fills the mPrivacyViewModel field of a PrivateAccountDialogFragment in the same way as the
 * privacy status dialog's injector. The instance method injectMembers reads a fresh value from the
 * stored Provider on each call. The static injectMPrivacyViewModel lets a caller that already
 * holds a PrivacyViewModel set the field without any provider.
 */
package mobi.garlavel.profile.settings.common.privacy.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateAccountDialogFragment_MembersInjector implements MembersInjector<PrivateAccountDialogFragment> {
  private final Provider<PrivacyViewModel> privacyViewModel;

  public PrivateAccountDialogFragment_MembersInjector(
      Provider<PrivacyViewModel> privacyViewModel) {
    this.privacyViewModel = privacyViewModel;
  }

  public static MembersInjector<PrivateAccountDialogFragment> create(
      Provider<PrivacyViewModel> privacyViewModel) {
    return new PrivateAccountDialogFragment_MembersInjector(privacyViewModel);
  }

  @Override
  public void injectMembers(PrivateAccountDialogFragment instance) {
    // Calling this twice on one fragment overwrites the field with whatever the provider returns
    // the second time.
    injectMPrivacyViewModel(instance, privacyViewModel.get());
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment.mPrivacyViewModel")
  public static void injectMPrivacyViewModel(PrivateAccountDialogFragment instance,
      PrivacyViewModel mPrivacyViewModel) {
    instance.mPrivacyViewModel = mPrivacyViewModel;
  }
}
