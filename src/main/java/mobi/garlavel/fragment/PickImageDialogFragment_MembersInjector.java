/*
 * Fills a PickImageDialogFragment's injectable fields: a SocialTokenProvider, a
 * PickImageResultManager and six SocialAuthenticator instances, one per sign-in service.
 * injectMembers resolves the token provider and result manager immediately. Each authenticator is
 * passed as a DoubleCheck Lazy, so an authenticator is built only when the fragment first calls
 * get() on it, and the same instance is returned after that. All six authenticators share one
 * type, so the qualifier annotations, not the type, decide which binding each field receives.
 */
package mobi.garlavel.fragment;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.editor.PickImageResultManager;
import mobi.garlavel.social.auth.injection.AppleAuthenticator;
import mobi.garlavel.social.auth.injection.FacebookAuthenticator;
import mobi.garlavel.social.auth.injection.GoogleAuthenticator;
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator;
import mobi.garlavel.social.auth.injection.TwitterAuthenticator;
import mobi.garlavel.social.auth.injection.VkAuthenticator;

/**
 * Lists the six qualifier annotations used by the authenticator fields; each one selects a
 * separate SocialAuthenticator binding.
 */
@QualifierMetadata({"mobi.garlavel.social.auth.injection.GoogleAuthenticator", "mobi.garlavel.social.auth.injection.FacebookAuthenticator", "mobi.garlavel.social.auth.injection.TwitterAuthenticator", "mobi.garlavel.social.auth.injection.AppleAuthenticator", "mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator", "mobi.garlavel.social.auth.injection.VkAuthenticator"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickImageDialogFragment_MembersInjector implements MembersInjector<PickImageDialogFragment> {
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<PickImageResultManager> pickImageResultManagerProvider;

  // The six authenticator providers below all have the type Provider<SocialAuthenticator>, so the
  // compiler cannot catch a mix-up. The field, constructor parameter and inject method for each
  // service must stay paired by name.
  private final Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private final Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  private final Provider<SocialAuthenticator> vkAuthenticatorProvider;

  // Arguments are matched by position. Passing, say, the Facebook provider in the Google slot
  // still compiles and would give mGoogleAuthenticator the Facebook binding.
  public PickImageDialogFragment_MembersInjector(
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider) {
    this.socialTokenProvider = socialTokenProvider;
    this.pickImageResultManagerProvider = pickImageResultManagerProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.twitterAuthenticatorProvider = twitterAuthenticatorProvider;
    this.appleAuthenticatorProvider = appleAuthenticatorProvider;
    this.odnoklassnikiAuthenticatorProvider = odnoklassnikiAuthenticatorProvider;
    this.vkAuthenticatorProvider = vkAuthenticatorProvider;
  }

  public static MembersInjector<PickImageDialogFragment> create(
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider) {
    // Uses the same argument order as the constructor, so the same positional pairing applies.
    return new PickImageDialogFragment_MembersInjector(socialTokenProvider, pickImageResultManagerProvider, googleAuthenticatorProvider, facebookAuthenticatorProvider, twitterAuthenticatorProvider, appleAuthenticatorProvider, odnoklassnikiAuthenticatorProvider, vkAuthenticatorProvider);
  }

  @Override
  public void injectMembers(PickImageDialogFragment instance) {
    // These two are resolved at injection time, so they are built as the fragment is injected
    // rather than on first use.
    injectMSocialTokenProvider(instance, socialTokenProvider.get());
    injectMPickImageResultManager(instance, pickImageResultManagerProvider.get());
    // Each Lazy wraps its own provider, so creating one authenticator never creates another. An
    // authenticator whose Lazy is never read is never built through it.
    injectMGoogleAuthenticator(instance, DoubleCheck.lazy(googleAuthenticatorProvider));
    injectMFacebookAuthenticator(instance, DoubleCheck.lazy(facebookAuthenticatorProvider));
    injectMTwitterAuthenticator(instance, DoubleCheck.lazy(twitterAuthenticatorProvider));
    injectMAppleAuthenticator(instance, DoubleCheck.lazy(appleAuthenticatorProvider));
    injectMOdnoklassnikiAuthenticator(instance, DoubleCheck.lazy(odnoklassnikiAuthenticatorProvider));
    injectMVkAuthenticator(instance, DoubleCheck.lazy(vkAuthenticatorProvider));
  }

  // Writes the field directly, so PickImageDialogFragment.mSocialTokenProvider must stay visible
  // within this package for this to compile.
  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mSocialTokenProvider")
  public static void injectMSocialTokenProvider(PickImageDialogFragment instance,
      SocialTokenProvider mSocialTokenProvider) {
    instance.mSocialTokenProvider = mSocialTokenProvider;
  }

  // Assigned directly, as with mSocialTokenProvider. The result manager is a single instance
  // fetched once per injectMembers call.
  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mPickImageResultManager")
  public static void injectMPickImageResultManager(PickImageDialogFragment instance,
      PickImageResultManager mPickImageResultManager) {
    instance.mPickImageResultManager = mPickImageResultManager;
  }

  // The qualifier on each inject method matches the one on the field and records which binding the
  // Lazy stands for. The assignment itself is plain and requires the field to be non-private.
  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mGoogleAuthenticator")
  @GoogleAuthenticator
  public static void injectMGoogleAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mGoogleAuthenticator) {
    instance.mGoogleAuthenticator = mGoogleAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mFacebookAuthenticator")
  @FacebookAuthenticator
  public static void injectMFacebookAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mFacebookAuthenticator) {
    instance.mFacebookAuthenticator = mFacebookAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mTwitterAuthenticator")
  @TwitterAuthenticator
  public static void injectMTwitterAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mTwitterAuthenticator) {
    instance.mTwitterAuthenticator = mTwitterAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mAppleAuthenticator")
  @AppleAuthenticator
  public static void injectMAppleAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mAppleAuthenticator) {
    instance.mAppleAuthenticator = mAppleAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mOdnoklassnikiAuthenticator")
  @OdnoklassnikiAuthenticator
  public static void injectMOdnoklassnikiAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mOdnoklassnikiAuthenticator) {
    instance.mOdnoklassnikiAuthenticator = mOdnoklassnikiAuthenticator;
  }

  // Like the other five, this stores the Lazy rather than the authenticator, so the fragment
  // obtains the authenticator by calling get() on the field.
  @InjectedFieldSignature("mobi.garlavel.fragment.PickImageDialogFragment.mVkAuthenticator")
  @VkAuthenticator
  public static void injectMVkAuthenticator(PickImageDialogFragment instance,
      Lazy<SocialAuthenticator> mVkAuthenticator) {
    instance.mVkAuthenticator = mVkAuthenticator;
  }
}
