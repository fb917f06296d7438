/*
 * Static setters that write the auth session manager, avatar resolver and nickname color provider
 * into a NewSmilersUserListFragment's fields.
 */
package mobi.garlavel.userlists;

import app.profile2.AvatarUrlResolver;
import mobi.garlavel.social.auth.AuthSessionManager;
import subscription.NicknameColorProvider;

public final class SmilersListInjector {

    public static void injectAuthManager(NewSmilersUserListFragment receiver, AuthSessionManager authSessionManager) {
        receiver.authSessionManager = authSessionManager;
    }

    /**
     * Writes avatarUrlResolver, whatever the method name suggests.
     */
    public static void injectFeedRepository(NewSmilersUserListFragment receiver, AvatarUrlResolver avatarUrlResolver) {
        receiver.avatarUrlResolver = avatarUrlResolver;
    }

    /**
     * Writes nicknameColorProvider, whatever the method name suggests.
     */
    public static void injectProfileRepository(NewSmilersUserListFragment receiver, NicknameColorProvider nicknameColorProvider) {
        receiver.nicknameColorProvider = nicknameColorProvider;
    }
}
