/*
 * Static setters that write collaborators straight into the fields of an
 * ExploreTwoUsersCompilationFragment, so an injector can fill them in after the fragment is built.
 */
package exploreusers;

import explore.navigation2.ProfileExploreNavigator;
import gallery.share.SharePresenter;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.social.share.ShareController;
import userfeed.UserFeedRepository;

public final class ExploreUsersFragmentInjector {
    /**
     * Stores the presenter in the fragment's sharePopupController field; like every setter here,
     * it assigns the value unchanged, null included, and replaces any earlier value.
     */
    public static void setSharePresenter(ExploreTwoUsersCompilationFragment instance, SharePresenter sharePresenter) {
        instance.sharePopupController = sharePresenter;
    }

    public static void setShareController(ExploreTwoUsersCompilationFragment instance, ShareController shareController) {
        instance.shareController = shareController;
    }

    /**
     * Written to the fragment's navigator field.
     */
    public static void setProfileExploreNavigator(ExploreTwoUsersCompilationFragment instance, ProfileExploreNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setUserFeedRepository(ExploreTwoUsersCompilationFragment instance, UserFeedRepository repository) {
        instance.repository = repository;
    }

    public static void setUserAvatarLoader(ExploreTwoUsersCompilationFragment instance, UserAvatarLoader userAvatarLoader) {
        instance.userAvatarLoader = userAvatarLoader;
    }
}
