/*
 * Fills the dependency fields of a ProfileSettingsFragment from twenty javax.inject Providers
 * handed in at construction. The constructor or create only stores the providers; nothing is
 * fetched until injectMembers runs, which first passes the toolbar controller and view-state
 * holder to ToolbarFragment_MembersInjector and then calls this class's static inject methods, one
 * per field. Fourteen dependencies are obtained with Provider.get() at injection time. The six
 * SocialAuthenticator dependencies are wrapped in Dagger Lazy handles, so their providers are not
 * called until the fragment asks for them. The static inject methods can also be called on their
 * own to set a single field.
 */
package mobi.garlavel.profile.settings;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.injection.AppleAuthenticator;
import mobi.garlavel.social.auth.injection.FacebookAuthenticator;
import mobi.garlavel.social.auth.injection.GoogleAuthenticator;
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator;
import mobi.garlavel.social.auth.injection.TwitterAuthenticator;
import mobi.garlavel.social.auth.injection.VkAuthenticator;

/**
 * Holds one provider per injected dependency; the fields are final, so the set of providers is
 * fixed for the injector's lifetime and the same providers serve every fragment passed to
 * injectMembers.
 */
@DaggerGenerated
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  /**
   * Passed to the toolbar-level injector rather than to a method of this class, as is
   * fragmentViewStatesHolderProvider below.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Named without the usual Provider suffix, so socialTokenProvider is a Provider of
   * SocialTokenProvider, not the token provider itself.
   */
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<IRegionChooser> regionChooserProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider;

  /**
   * The five AuthCriterion providers each have their own type, so a mix-up between them fails to
   * compile; the authenticator providers below do not have that protection.
   */
  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

  private final Provider<VkAuthCriterion> vkAuthCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private final Provider<AppleAuthCriterion> appleAuthCriterionProvider;

  private final Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider;

  private final Provider<ChatDataCleaner> chatDataCleanerProvider;

  private final Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private final Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  private final Provider<SocialAuthenticator> vkAuthenticatorProvider;

  /**
   * Only stores the twenty references; no provider is called until injectMembers.
   */
  public ProfileSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<RegionManager> regionManagerProvider, Provider<IRegionChooser> regionChooserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.regionChooserProvider = regionChooserProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.garlaVelOAuthRequestProvider = garlaVelOAuthRequestProvider;
    this.odnoklassnikiAuthCriterionProvider = odnoklassnikiAuthCriterionProvider;
    this.vkAuthCriterionProvider = vkAuthCriterionProvider;
    this.twitterAuthCriterionProvider = twitterAuthCriterionProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
    this.appleAuthCriterionProvider = appleAuthCriterionProvider;
    this.privacyNoticeSettingsPresenterProvider = privacyNoticeSettingsPresenterProvider;
    this.chatDataCleanerProvider = chatDataCleanerProvider;
    // Each same-typed authenticator provider must land in the field of the same name, which the
    // compiler cannot check because all six have one type.
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.twitterAuthenticatorProvider = twitterAuthenticatorProvider;
    this.appleAuthenticatorProvider = appleAuthenticatorProvider;
    this.odnoklassnikiAuthenticatorProvider = odnoklassnikiAuthenticatorProvider;
    this.vkAuthenticatorProvider = vkAuthenticatorProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list and order; it returns the
   * interface type, so callers depend only on MembersInjector<ProfileSettingsFragment>.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<RegionManager> regionManagerProvider, Provider<IRegionChooser> regionChooserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider) {
    return new ProfileSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, socialTokenProvider, regionManagerProvider, regionChooserProvider, authSessionManagerProvider, garlaVelOAuthRequestProvider, odnoklassnikiAuthCriterionProvider, vkAuthCriterionProvider, twitterAuthCriterionProvider, facebookAuthCriterionProvider, appleAuthCriterionProvider, privacyNoticeSettingsPresenterProvider, chatDataCleanerProvider, googleAuthenticatorProvider, facebookAuthenticatorProvider, twitterAuthenticatorProvider, appleAuthenticatorProvider, odnoklassnikiAuthenticatorProvider, vkAuthenticatorProvider);
  }

  /**
   * Sets every listed field on the given instance in a fixed order: two toolbar-level members,
   * twelve values fetched eagerly, then six Lazy wrappers. Calling it again on the same instance
   * fetches values from the providers again and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Members declared at the ToolbarFragment level are set through that class's static methods,
    // so they are injected before the settings-specific fields below.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Provider.get() runs now on each of these lines; whether it returns a shared or a new object
    // depends on how the provider was built, not on this class.
    injectMSocialTokenProvider(instance, socialTokenProvider.get());
    injectMRegionManager(instance, regionManagerProvider.get());
    injectMRegionChooser(instance, regionChooserProvider.get());
    injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    // The method name differs from the mGarlaVelOAuthRequest signature it carries, but it still
    // writes the GarlaVelOAuthRequest value, and callers must use the name as written.
    injectMIFunnyOAuthRequest(instance, garlaVelOAuthRequestProvider.get());
    injectMOdnoklassnikiAuthCriterion(instance, odnoklassnikiAuthCriterionProvider.get());
    injectMVkAuthCriterion(instance, vkAuthCriterionProvider.get());
    injectMTwitterAuthCriterion(instance, twitterAuthCriterionProvider.get());
    injectMFacebookAuthCriterion(instance, facebookAuthCriterionProvider.get());
    injectMAppleAuthCriterion(instance, appleAuthCriterionProvider.get());
    injectMPrivacyNoticeSettingsPresenter(instance, privacyNoticeSettingsPresenterProvider.get());
    injectMChatDataCleaner(instance, chatDataCleanerProvider.get());
    // DoubleCheck.lazy does not call the provider here; the returned Lazy calls
    // googleAuthenticatorProvider.get() on its first get(), caches that result and returns it on
    // every later get(), with locking so concurrent first calls still fetch once. A new Lazy is
    // built on each injectMembers call, so that cache belongs to one fragment instance.
    injectMGoogleAuthenticator(instance, DoubleCheck.lazy(googleAuthenticatorProvider));
    // Facebook is injected before Twitter here, although the Twitter inject method is declared
    // first; the order has no effect because each call only assigns a field and no provider is
    // invoked yet.
    injectMFacebookAuthenticator(instance, DoubleCheck.lazy(facebookAuthenticatorProvider));
    injectMTwitterAuthenticator(instance, DoubleCheck.lazy(twitterAuthenticatorProvider));
    injectMAppleAuthenticator(instance, DoubleCheck.lazy(appleAuthenticatorProvider));
    injectMOdnoklassnikiAuthenticator(instance, DoubleCheck.lazy(odnoklassnikiAuthenticatorProvider));
    injectMVkAuthenticator(instance, DoubleCheck.lazy(vkAuthenticatorProvider));
  }

  /**
   * The annotation records the declared field name of the injection point, while the write itself
   * goes to field u; the method is public and static, so code outside this class can set this one
   * member without running injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mSocialTokenProvider")
  public static void injectMSocialTokenProvider(ProfileSettingsFragment instance,
      SocialTokenProvider mSocialTokenProvider) {
    // Plain assignment with no null check, so a null argument is stored as null.
    instance.u = mSocialTokenProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mRegionManager")
  public static void injectMRegionManager(ProfileSettingsFragment instance,
      RegionManager mRegionManager) {
    instance.v = mRegionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mRegionChooser")
  public static void injectMRegionChooser(ProfileSettingsFragment instance,
      IRegionChooser mRegionChooser) {
    instance.w = mRegionChooser;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(ProfileSettingsFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.x = mAuthSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mGarlaVelOAuthRequest")
  public static void injectMIFunnyOAuthRequest(ProfileSettingsFragment instance,
      GarlaVelOAuthRequest mGarlaVelOAuthRequest) {
    instance.y = mGarlaVelOAuthRequest;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mOdnoklassnikiAuthCriterion")
  public static void injectMOdnoklassnikiAuthCriterion(ProfileSettingsFragment instance,
      OdnoklassnikiAuthCriterion mOdnoklassnikiAuthCriterion) {
    instance.z = mOdnoklassnikiAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mVkAuthCriterion")
  public static void injectMVkAuthCriterion(ProfileSettingsFragment instance,
      VkAuthCriterion mVkAuthCriterion) {
    instance.A = mVkAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mTwitterAuthCriterion")
  public static void injectMTwitterAuthCriterion(ProfileSettingsFragment instance,
      TwitterAuthCriterion mTwitterAuthCriterion) {
    instance.B = mTwitterAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mFacebookAuthCriterion")
  public static void injectMFacebookAuthCriterion(ProfileSettingsFragment instance,
      FacebookAuthCriterion mFacebookAuthCriterion) {
    instance.C = mFacebookAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mAppleAuthCriterion")
  public static void injectMAppleAuthCriterion(ProfileSettingsFragment instance,
      AppleAuthCriterion mAppleAuthCriterion) {
    instance.D = mAppleAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mPrivacyNoticeSettingsPresenter")
  public static void injectMPrivacyNoticeSettingsPresenter(ProfileSettingsFragment instance,
      PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter) {
    instance.E = mPrivacyNoticeSettingsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mChatDataCleaner")
  public static void injectMChatDataCleaner(ProfileSettingsFragment instance,
      ChatDataCleaner mChatDataCleaner) {
    instance.F = mChatDataCleaner;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mGoogleAuthenticator")
  public static void injectMGoogleAuthenticator(ProfileSettingsFragment instance,
      @GoogleAuthenticator Lazy<SocialAuthenticator> mGoogleAuthenticator) {
    // Stores the Lazy handle itself, not an authenticator; the @GoogleAuthenticator qualifier on
    // the parameter marks which SocialAuthenticator binding it is meant to carry, and no
    // authenticator exists until the fragment calls get() on it.
    instance.G = mGoogleAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mTwitterAuthenticator")
  public static void injectMTwitterAuthenticator(ProfileSettingsFragment instance,
      @TwitterAuthenticator Lazy<SocialAuthenticator> mTwitterAuthenticator) {
    // Writes field I, while the Facebook method below writes H; when editing, keep each method's
    // target field matched to its @InjectedFieldSignature.
    instance.I = mTwitterAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mFacebookAuthenticator")
  public static void injectMFacebookAuthenticator(ProfileSettingsFragment instance,
      @FacebookAuthenticator Lazy<SocialAuthenticator> mFacebookAuthenticator) {
    instance.H = mFacebookAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mAppleAuthenticator")
  public static void injectMAppleAuthenticator(ProfileSettingsFragment instance,
      @AppleAuthenticator Lazy<SocialAuthenticator> mAppleAuthenticator) {
    instance.J = mAppleAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mOdnoklassnikiAuthenticator")
  public static void injectMOdnoklassnikiAuthenticator(ProfileSettingsFragment instance,
      @OdnoklassnikiAuthenticator Lazy<SocialAuthenticator> mOdnoklassnikiAuthenticator) {
    instance.K = mOdnoklassnikiAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsFragment.mVkAuthenticator")
  public static void injectMVkAuthenticator(ProfileSettingsFragment instance,
      @VkAuthenticator Lazy<SocialAuthenticator> mVkAuthenticator) {
    instance.L = mVkAuthenticator;
  }
}
