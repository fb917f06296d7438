/*
 * Static setters that place six collaborators into public fields of a UserProfileFragment,
 * including a ProfileCoverController from this package and the same MainCoordinator type that
 * CreateChatFragmentInjector injects. Each call is a bare assignment with no validation, so later
 * calls replace earlier values and the caller decides when the fields become usable.
 */
package app.profile2;

import profile.experience.FeatureFlagChecker;
import navigation.commands.MainCoordinator;
import gallery.share.SharePresenter;
import toolbar.ToolbarFlipperManager;
import useractivity.UserActivityInfoInflater;

import mobi.garlavel.profile.UserProfileFragment;

public final class UserProfileFragmentInjector
{
    /**
     * memeExperienceCriterion holds a FeatureFlagChecker exactly as passed.
     */
    public static void injectMemeExperienceCriterion(UserProfileFragment instance,
      FeatureFlagChecker value)
    {
        instance.memeExperienceCriterion = value;
    }

    public static void injectProfileAppBarController(UserProfileFragment instance,
      ProfileCoverController value)
    {
        instance.profileAppBarController = value;
    }

    public static void injectRootNavigationController(UserProfileFragment instance,
      MainCoordinator value)
    {
        instance.rootNavigationController = value;
    }

    public static void injectSharePopupViewController(UserProfileFragment instance,
      SharePresenter value)
    {
        instance.sharePopupViewController = value;
    }

    public static void injectToolbarFlipperManager(UserProfileFragment instance,
      ToolbarFlipperManager value)
    {
        instance.toolbarFlipperManager = value;
    }

    public static void injectUserInfoDefaultViewFactory(UserProfileFragment instance,
      UserActivityInfoInflater value)
    {
        instance.userInfoDefaultViewFactory = value;
    }
}
