/*
 * Static setter that places an AuthSessionManager reference into a BanReasonFragment's field, with
 * nothing beyond that assignment.
 */
package app.ban;

import mobi.garlavel.bans.moderator.BanReasonFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class BanReasonFragmentBinder {

    public static void bindAuthSession(BanReasonFragment fragment, AuthSessionManager authSessionManager){
        fragment.authSessionManager = authSessionManager;
    }
}
