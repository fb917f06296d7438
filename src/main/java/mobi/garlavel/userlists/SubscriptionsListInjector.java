/*
 * Static setters that write four collaborators into a NewSubscriptionsUserListFragment: auth
 * session manager, avatar resolver, profile flags and nickname color provider.
 */
package mobi.garlavel.userlists;

import app.profile2.AvatarUrlResolver;
import app.profile2.ProfileFlags;
import mobi.garlavel.social.auth.AuthSessionManager;
import subscription.NicknameColorProvider;

public final class SubscriptionsListInjector {

    public static void injectAuthManager(NewSubscriptionsUserListFragment receiver, AuthSessionManager authSessionManager) {
        receiver.authSessionManager = authSessionManager;
    }

    /**
     * The field written is avatarUrlResolver, not a feed repository.
     */
    public static void injectFeedRepository(NewSubscriptionsUserListFragment receiver, AvatarUrlResolver avatarUrlResolver) {
        receiver.avatarUrlResolver = avatarUrlResolver;
    }

    /**
     * The field written is profileFlags.
     */
    public static void injectSubscriptionsRepository(NewSubscriptionsUserListFragment receiver, ProfileFlags profileFlags) {
        receiver.profileFlags = profileFlags;
    }

    /**
     * The field written is nicknameColorProvider.
     */
    public static void injectProfileRepository(NewSubscriptionsUserListFragment receiver, NicknameColorProvider nicknameColorProvider) {
        receiver.nicknameColorProvider = nicknameColorProvider;
    }
}
