/*
 * Populates a ProfileStubFragment with a toolbar presenter, analytics providers, three
 * collaborators from an auth menu package and an int page index, each through its own static
 * method that assigns the argument straight to a public field. The setters are independent and
 * unchecked, so the caller controls order and may overwrite a field by calling again.
 */
package app.profile2;

import app.toolbar.presenter.ToolbarPresenter;
import app.analytics.InnerAnalyticsProviders;
import mobi.garlavel.KeyboardController;
import app.auth.menu.AuthMenuPresenter;
import app.auth.menu.ProfileOptionsMenu;
import app.auth.menu.SocialAuthHomeFragment2;

import mobi.garlavel.profile.ProfileStubFragment;

public final class ProfileStubFragmentInjector
{
    public static void injectFeaturedCollectiveTabsToolbarController(ProfileStubFragment instance,
      ToolbarPresenter value)
    {
        instance.featuredCollectiveTabsToolbarController = value;
    }

    public static void injectInnerAnalytic(ProfileStubFragment instance,
      InnerAnalyticsProviders value)
    {
        instance.innerAnalytic = value;
    }

    /**
     * analyticsController is typed as KeyboardController; the stored value is whatever keyboard
     * controller is passed.
     */
    public static void injectAnalyticsController(ProfileStubFragment instance,
      KeyboardController value)
    {
        instance.analyticsController = value;
    }

    public static void injectProfileStubAuthResultController(ProfileStubFragment instance,
      AuthMenuPresenter value)
    {
        instance.profileStubAuthResultController = value;
    }

    public static void injectProfileStubMenuController(ProfileStubFragment instance,
      ProfileOptionsMenu value)
    {
        instance.profileStubMenuController = value;
    }

    public static void injectProfileStubViewController(ProfileStubFragment instance,
      SocialAuthHomeFragment2 value)
    {
        instance.profileStubViewController = value;
    }

    /**
     * Stores the int without range checks, so any value, including a negative one, is kept.
     */
    public static void injectPageIndex(ProfileStubFragment instance, int value)
    {
        instance.pageIndex = value;
    }
}
