/*
 * Injects a CustomTagHandler into the customTagHandler field of UsaPrivacyMoreInfoDialogFragment.
 * injectMembers asks the provider for a handler on every call and passes it to the static
 * injectCustomTagHandler, which other callers can also use with a handler of their own.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.CustomTagHandler;

@QualifierMetadata
@DaggerGenerated
public final class UsaPrivacyMoreInfoDialogFragment_MembersInjector implements MembersInjector<UsaPrivacyMoreInfoDialogFragment> {
  private final Provider<CustomTagHandler> customTagHandlerProvider;

  public UsaPrivacyMoreInfoDialogFragment_MembersInjector(
      Provider<CustomTagHandler> customTagHandlerProvider) {
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  public static MembersInjector<UsaPrivacyMoreInfoDialogFragment> create(
      Provider<CustomTagHandler> customTagHandlerProvider) {
    return new UsaPrivacyMoreInfoDialogFragment_MembersInjector(customTagHandlerProvider);
  }

  @Override
  public void injectMembers(UsaPrivacyMoreInfoDialogFragment instance) {
    // A repeat call replaces the field with whatever the provider returns at that time.
    injectCustomTagHandler(instance, customTagHandlerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment.customTagHandler")
  public static void injectCustomTagHandler(UsaPrivacyMoreInfoDialogFragment instance,
      CustomTagHandler customTagHandler) {
    // This is a plain field assignment, so the field needs at least package access.
    instance.customTagHandler = customTagHandler;
  }
}
