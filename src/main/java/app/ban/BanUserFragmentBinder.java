/*
 * Static setters that place an AuthSessionManager and a StrikeUserPresenter into a
 * BanUserFragment's fields; the presenter goes into the field named viewController.
 */
package app.ban;

import mobi.garlavel.bans.moderator.BanUserFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class BanUserFragmentBinder {

    public static void bindAuthSession(BanUserFragment fragment, AuthSessionManager authSessionManager){
        fragment.authSessionManager = authSessionManager;
    }

    public static void bindUserSource(BanUserFragment fragment, StrikeUserPresenter viewController){
        fragment.viewController = viewController;
    }
}
