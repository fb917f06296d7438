/*
 * Sets the mPrivacyViewModel field of a PrivacyStatusDialogFragment as a Dagger MembersInjector.
 * The injector keeps one Provider of PrivacyViewModel, and each injectMembers call asks that
 * provider for a value and passes it to the static injectMPrivacyViewModel, which writes the
 * field.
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
public final class PrivacyStatusDialogFragment_MembersInjector implements MembersInjector<PrivacyStatusDialogFragment> {
  private final Provider<PrivacyViewModel> privacyViewModel;

  public PrivacyStatusDialogFragment_MembersInjector(
      Provider<PrivacyViewModel> privacyViewModel) {
    this.privacyViewModel = privacyViewModel;
  }

  public static MembersInjector<PrivacyStatusDialogFragment> create(
      Provider<PrivacyViewModel> privacyViewModel) {
    return new PrivacyStatusDialogFragment_MembersInjector(privacyViewModel);
  }

  @Override
  public void injectMembers(PrivacyStatusDialogFragment instance) {
    // get() runs on every injection, so whether two fragments share one view model is decided by
    // the provider, not by this class.
    injectMPrivacyViewModel(instance, privacyViewModel.get());
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment.mPrivacyViewModel")
  public static void injectMPrivacyViewModel(PrivacyStatusDialogFragment instance,
      PrivacyViewModel mPrivacyViewModel) {
    // The field is assigned directly, so it cannot be private in the fragment.
    instance.mPrivacyViewModel = mPrivacyViewModel;
  }
}
