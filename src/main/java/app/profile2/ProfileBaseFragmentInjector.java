/*
 * Writes six dependencies into public fields of a ProfileBaseFragment through separate static
 * methods, each a plain assignment that overwrites the previous value. Nothing validates the
 * arguments or ties the calls together, so the caller must run every setter the fragment needs
 * before the fragment reads those fields.
 */
package app.profile2;

import app.features.AppFeatureChecker;
import mobi.garlavel.util.SnackHelper;
import subscription.NicknameColorProvider;

import mobi.garlavel.profile.ProfileBaseFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class ProfileBaseFragmentInjector
{
    public static void injectAuthSessionManager(ProfileBaseFragment instance,
      AuthSessionManager value)
    {
        instance.authSessionManager = value;
    }

    public static void injectAvatarUrlResolver(ProfileBaseFragment instance,
      AvatarUrlResolver value)
    {
        instance.avatarUrlResolver = value;
    }

    public static void injectNicknameColorManager(ProfileBaseFragment instance,
      NicknameColorProvider value)
    {
        instance.nicknameColorManager = value;
    }

    public static void injectProfileViewModel(ProfileBaseFragment instance,
      ProfileViewModel value)
    {
        instance.profileViewModel = value;
    }

    public static void injectSnackHelper(ProfileBaseFragment instance,
      SnackHelper value)
    {
        instance.snackHelper = value;
    }

    /**
     * The field storeSafeModeCriterion holds an AppFeatureChecker.
     */
    public static void injectStoreSafeModeCriterion(ProfileBaseFragment instance,
      AppFeatureChecker value)
    {
        instance.storeSafeModeCriterion = value;
    }
}
