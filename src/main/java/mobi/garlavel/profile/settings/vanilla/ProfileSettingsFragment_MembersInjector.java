/*
 * Fills the dependency fields of a ProfileSettingsFragment instance for Dagger. The constructor,
 * or create, stores twenty-one Providers in a fixed positional order. injectMembers then takes a
 * value from each Provider and passes it to a static setter that writes one field of the fragment.
 * Two of these values go into fields declared on the toolbar base class, through
 * ToolbarFragment_MembersInjector, and the rest go into the fragment's own fields. The six social
 * authenticators are not resolved during injection: each is wrapped in a Lazy, so the
 * authenticator is obtained only when the fragment first asks for it.
 */
package mobi.garlavel.profile.settings.vanilla;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.injection.AppleAuthenticator;
import mobi.garlavel.social.auth.injection.FacebookAuthenticator;
import mobi.garlavel.social.auth.injection.GoogleAuthenticator;
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator;
import mobi.garlavel.social.auth.injection.TwitterAuthenticator;
import mobi.garlavel.social.auth.injection.VkAuthenticator;

/**
 * The qualifier list names the annotations that tell the six SocialAuthenticator bindings apart,
 * because their Java type is identical and only the qualifier says which platform's authenticator
 * a field expects.
 */
@DaggerGenerated
@QualifierMetadata({
        "mobi.garlavel.social.auth.injection.GoogleAuthenticator",
        "mobi.garlavel.social.auth.injection.FacebookAuthenticator",
        "mobi.garlavel.social.auth.injection.TwitterAuthenticator",
        "mobi.garlavel.social.auth.injection.AppleAuthenticator",
        "mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator",
        "mobi.garlavel.social.auth.injection.VkAuthenticator"
})
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
    // Each field is the source for one injected member. All are final and set once in the
    // constructor, so one injector instance can inject any number of fragments without further
    // setup.
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<SocialTokenProvider> socialTokenProviderProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    // The criterion providers are read eagerly in injectMembers, unlike the authenticator
    // providers for the same platforms. A criterion is therefore already in the fragment when
    // injection ends, while its authenticator is not yet created.
    private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;
    private final Provider<VkAuthCriterion> vkAuthCriterionProvider;
    private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;
    private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;
    private final Provider<AppleAuthCriterion> appleAuthCriterionProvider;
    private final Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider;
    private final Provider<ChatDataCleaner> chatDataCleanerProvider;
    private final Provider<SecretKeeper> secretKeeperProvider;
    private final Provider<ItemScrollPresenter> itemScrollPresenterProvider;
    // These six fields share the type Provider<SocialAuthenticator>, so only their position in the
    // constructor ties each one to its platform; a swap of two of them compiles without complaint.
    private final Provider<SocialAuthenticator> googleAuthenticatorProvider;
    private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;
    private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;
    private final Provider<SocialAuthenticator> appleAuthenticatorProvider;
    private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;
    private final Provider<SocialAuthenticator> vkAuthenticatorProvider;
    private final Provider<OwnProfileRepository> ownProfileRepositoryProvider;
    private final Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

    // Arguments are positional. provider and provider2 feed the base-class fields, provider3 to
    // provider13 the eagerly resolved dependencies, provider14 to provider19 the authenticators in
    // the order Google, Facebook, Twitter, Apple, Odnoklassniki, VK, and provider20 and provider21
    // the repository and the analytics manager. Passing the VK provider as provider14, for
    // example, compiles and leaves mGoogleAuthenticator resolving a VK authenticator. Nothing is
    // null-checked here, so a null provider fails only once injectMembers calls it.
    public ProfileSettingsFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<SocialTokenProvider> provider3, Provider<AuthSessionManager> provider4, Provider<OdnoklassnikiAuthCriterion> provider5, Provider<VkAuthCriterion> provider6, Provider<TwitterAuthCriterion> provider7, Provider<FacebookAuthCriterion> provider8, Provider<AppleAuthCriterion> provider9, Provider<PrivacyNoticeSettingsPresenter> provider10, Provider<ChatDataCleaner> provider11, Provider<SecretKeeper> provider12, Provider<ItemScrollPresenter> provider13, Provider<SocialAuthenticator> provider14, Provider<SocialAuthenticator> provider15, Provider<SocialAuthenticator> provider16, Provider<SocialAuthenticator> provider17, Provider<SocialAuthenticator> provider18, Provider<SocialAuthenticator> provider19, Provider<OwnProfileRepository> provider20, Provider<PasswordResetAnalyticsManager> provider21) {
        this.toolbarControllerProvider = provider;
        this.fragmentViewStatesHolderProvider = provider2;
        this.socialTokenProviderProvider = provider3;
        this.authSessionManagerProvider = provider4;
        this.odnoklassnikiAuthCriterionProvider = provider5;
        this.vkAuthCriterionProvider = provider6;
        this.twitterAuthCriterionProvider = provider7;
        this.facebookAuthCriterionProvider = provider8;
        this.appleAuthCriterionProvider = provider9;
        this.privacyNoticeSettingsPresenterProvider = provider10;
        this.chatDataCleanerProvider = provider11;
        this.secretKeeperProvider = provider12;
        this.itemScrollPresenterProvider = provider13;
        this.googleAuthenticatorProvider = provider14;
        this.facebookAuthenticatorProvider = provider15;
        this.twitterAuthenticatorProvider = provider16;
        this.appleAuthenticatorProvider = provider17;
        this.odnoklassnikiAuthenticatorProvider = provider18;
        this.vkAuthenticatorProvider = provider19;
        this.ownProfileRepositoryProvider = provider20;
        this.passwordResetAnalyticsManagerProvider = provider21;
    }

    // Static factory that takes the same arguments in the same order as the constructor and adds
    // no logic, so the positional rules above apply unchanged.
    public static MembersInjector<ProfileSettingsFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<SocialTokenProvider> provider3, Provider<AuthSessionManager> provider4, Provider<OdnoklassnikiAuthCriterion> provider5, Provider<VkAuthCriterion> provider6, Provider<TwitterAuthCriterion> provider7, Provider<FacebookAuthCriterion> provider8, Provider<AppleAuthCriterion> provider9, Provider<PrivacyNoticeSettingsPresenter> provider10, Provider<ChatDataCleaner> provider11, Provider<SecretKeeper> provider12, Provider<ItemScrollPresenter> provider13, Provider<SocialAuthenticator> provider14, Provider<SocialAuthenticator> provider15, Provider<SocialAuthenticator> provider16, Provider<SocialAuthenticator> provider17, Provider<SocialAuthenticator> provider18, Provider<SocialAuthenticator> provider19, Provider<OwnProfileRepository> provider20, Provider<PasswordResetAnalyticsManager> provider21) {
        return new ProfileSettingsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    // Writes the field directly, so the target field in ProfileSettingsFragment must be visible
    // from this package and cannot be private; the same holds for every inject method below.
    // Because these setters are static, they can also be called with an already resolved value and
    // no injector instance.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAppleAuthCriterion")
    public static void injectMAppleAuthCriterion(ProfileSettingsFragment profileSettingsFragment, AppleAuthCriterion appleAuthCriterion) {
        profileSettingsFragment.mAppleAuthCriterion = appleAuthCriterion;
    }

    // The @AppleAuthenticator qualifier on the method marks which SocialAuthenticator binding the
    // Lazy must wrap. The field receives the Lazy itself, and the authenticator is built only when
    // that Lazy is first read.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAppleAuthenticator")
    @AppleAuthenticator
    public static void injectMAppleAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mAppleAuthenticator = lazy;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAuthSessionManager")
    public static void injectMAuthSessionManager(ProfileSettingsFragment profileSettingsFragment, AuthSessionManager authSessionManager) {
        profileSettingsFragment.mAuthSessionManager = authSessionManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mChatDataCleaner")
    public static void injectMChatDataCleaner(ProfileSettingsFragment profileSettingsFragment, ChatDataCleaner chatDataCleaner) {
        profileSettingsFragment.mChatDataCleaner = chatDataCleaner;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mFacebookAuthCriterion")
    public static void injectMFacebookAuthCriterion(ProfileSettingsFragment profileSettingsFragment, FacebookAuthCriterion facebookAuthCriterion) {
        profileSettingsFragment.mFacebookAuthCriterion = facebookAuthCriterion;
    }

    // Same pattern as the Apple setter, with the @FacebookAuthenticator qualifier choosing the
    // binding; no authenticator is created by this assignment.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mFacebookAuthenticator")
    @FacebookAuthenticator
    public static void injectMFacebookAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mFacebookAuthenticator = lazy;
    }

    // Receives the Lazy built from provider14; it is the first of the six authenticator setters
    // that injectMembers calls.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mGoogleAuthenticator")
    @GoogleAuthenticator
    public static void injectMGoogleAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mGoogleAuthenticator = lazy;
    }

    // ItemScrollPresenter is used without an import, so it resolves to a type in this same
    // package.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mItemScrollPresenter")
    public static void injectMItemScrollPresenter(ProfileSettingsFragment profileSettingsFragment, ItemScrollPresenter itemScrollPresenter) {
        profileSettingsFragment.mItemScrollPresenter = itemScrollPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOdnoklassnikiAuthCriterion")
    public static void injectMOdnoklassnikiAuthCriterion(ProfileSettingsFragment profileSettingsFragment, OdnoklassnikiAuthCriterion odnoklassnikiAuthCriterion) {
        profileSettingsFragment.mOdnoklassnikiAuthCriterion = odnoklassnikiAuthCriterion;
    }

    // The @OdnoklassnikiAuthenticator qualifier selects the binding. Like the other Lazy fields,
    // this one stays unresolved until the fragment calls get on it.
    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOdnoklassnikiAuthenticator")
    @OdnoklassnikiAuthenticator
    public static void injectMOdnoklassnikiAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mOdnoklassnikiAuthenticator = lazy;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOwnProfileRepository")
    public static void injectMOwnProfileRepository(ProfileSettingsFragment profileSettingsFragment, OwnProfileRepository ownProfileRepository) {
        profileSettingsFragment.mOwnProfileRepository = ownProfileRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mPasswordResetAnalyticsManager")
    public static void injectMPasswordResetAnalyticsManager(ProfileSettingsFragment profileSettingsFragment, PasswordResetAnalyticsManager passwordResetAnalyticsManager) {
        profileSettingsFragment.mPasswordResetAnalyticsManager = passwordResetAnalyticsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mPrivacyNoticeSettingsPresenter")
    public static void injectMPrivacyNoticeSettingsPresenter(ProfileSettingsFragment profileSettingsFragment, PrivacyNoticeSettingsPresenter privacyNoticeSettingsPresenter) {
        profileSettingsFragment.mPrivacyNoticeSettingsPresenter = privacyNoticeSettingsPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mSecretKeeper")
    public static void injectMSecretKeeper(ProfileSettingsFragment profileSettingsFragment, SecretKeeper secretKeeper) {
        profileSettingsFragment.mSecretKeeper = secretKeeper;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mSocialTokenProvider")
    public static void injectMSocialTokenProvider(ProfileSettingsFragment profileSettingsFragment, SocialTokenProvider socialTokenProvider) {
        profileSettingsFragment.mSocialTokenProvider = socialTokenProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mTwitterAuthCriterion")
    public static void injectMTwitterAuthCriterion(ProfileSettingsFragment profileSettingsFragment, TwitterAuthCriterion twitterAuthCriterion) {
        profileSettingsFragment.mTwitterAuthCriterion = twitterAuthCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mTwitterAuthenticator")
    @TwitterAuthenticator
    public static void injectMTwitterAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mTwitterAuthenticator = lazy;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mVkAuthCriterion")
    public static void injectMVkAuthCriterion(ProfileSettingsFragment profileSettingsFragment, VkAuthCriterion vkAuthCriterion) {
        profileSettingsFragment.mVkAuthCriterion = vkAuthCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mVkAuthenticator")
    @VkAuthenticator
    public static void injectMVkAuthenticator(ProfileSettingsFragment profileSettingsFragment, Lazy<SocialAuthenticator> lazy) {
        profileSettingsFragment.mVkAuthenticator = lazy;
    }

    // Base-class fields are set first, through the toolbar injector, and the fragment's own fields
    // follow. If any provider throws, injection stops at that point and every later field keeps
    // its default value. For example, a failure in the SecretKeeper provider leaves
    // mItemScrollPresenter, all six authenticator fields, the repository and the analytics manager
    // unset.
    @Override
    public void injectMembers(ProfileSettingsFragment profileSettingsFragment) {
        // Reuses the base class's static setters, so the toolbar fields are written the same way
        // they would be for any other ToolbarFragment subclass.
        ToolbarFragment_MembersInjector.injectToolbarController(profileSettingsFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(profileSettingsFragment, this.fragmentViewStatesHolderProvider.get());
        // Each get() asks the binding for a value at this moment. Whether that value is a new
        // instance or a shared one depends on how the binding is scoped, not on this class.
        injectMSocialTokenProvider(profileSettingsFragment, this.socialTokenProviderProvider.get());
        injectMAuthSessionManager(profileSettingsFragment, this.authSessionManagerProvider.get());
        injectMOdnoklassnikiAuthCriterion(profileSettingsFragment, this.odnoklassnikiAuthCriterionProvider.get());
        injectMVkAuthCriterion(profileSettingsFragment, this.vkAuthCriterionProvider.get());
        injectMTwitterAuthCriterion(profileSettingsFragment, this.twitterAuthCriterionProvider.get());
        injectMFacebookAuthCriterion(profileSettingsFragment, this.facebookAuthCriterionProvider.get());
        injectMAppleAuthCriterion(profileSettingsFragment, this.appleAuthCriterionProvider.get());
        injectMPrivacyNoticeSettingsPresenter(profileSettingsFragment, this.privacyNoticeSettingsPresenterProvider.get());
        injectMChatDataCleaner(profileSettingsFragment, this.chatDataCleanerProvider.get());
        injectMSecretKeeper(profileSettingsFragment, this.secretKeeperProvider.get());
        injectMItemScrollPresenter(profileSettingsFragment, this.itemScrollPresenterProvider.get());
        // DoubleCheck.lazy defers the provider call until the fragment's first Lazy.get() and then
        // returns the same authenticator on every later call. It guards that first call with
        // double-checked locking, so concurrent first uses still see one instance. A new Lazy
        // wrapper is built on each injectMembers call, so each fragment instance gets its own
        // wrapper.
        injectMGoogleAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.googleAuthenticatorProvider));
        injectMFacebookAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.facebookAuthenticatorProvider));
        injectMTwitterAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.twitterAuthenticatorProvider));
        // The order of the six Lazy setters carries no meaning, because none of them calls its
        // provider here; a failing authenticator binding shows up only when the fragment later
        // reads that Lazy.
        injectMAppleAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.appleAuthenticatorProvider));
        injectMOdnoklassnikiAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.odnoklassnikiAuthenticatorProvider));
        injectMVkAuthenticator(profileSettingsFragment, DoubleCheck.lazy(this.vkAuthenticatorProvider));
        // The last two values are resolved eagerly, like the fields before the authenticators, so
        // a failure here happens during injection rather than on first use.
        injectMOwnProfileRepository(profileSettingsFragment, this.ownProfileRepositoryProvider.get());
        injectMPasswordResetAnalyticsManager(profileSettingsFragment, this.passwordResetAnalyticsManagerProvider.get());
    }
}
