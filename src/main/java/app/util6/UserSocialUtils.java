/*
 * Reads one social account entry per provider from a user's social block, returning null when the
 * block is missing; the has* methods test those entries for non-null. The user itself must not be
 * null, because each getter reads user.social directly.
 */
package app.util6;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserSocial;
import mobi.garlavel.rest.content.UserSocials;

public class UserSocialUtils {
    public static UserSocial getAppleSocial(User user) {
        UserSocials social = user.social;
        // A social block that is present but lacks this provider also yields null, so the has*
        // methods cannot tell which of the two was missing.
        return social != null ? social.apple : null;
    }

    public static UserSocial getFacebookSocial(User user) {
        UserSocials social = user.social;
        return social != null ? social.fb : null;
    }

    public static UserSocial getGoogleSocial(User user) {
        UserSocials social = user.social;
        return social != null ? social.ggl : null;
    }

    public static UserSocial getOkSocial(User user) {
        UserSocials social = user.social;
        return social != null ? social.ok : null;
    }

    public static UserSocial getTwitterSocial(User user) {
        UserSocials social = user.social;
        return social != null ? social.tw : null;
    }

    public static UserSocial getVkSocial(User user) {
        UserSocials social = user.social;
        return social != null ? social.vk : null;
    }

    public static boolean hasAppleSocial(User user) {
        return getAppleSocial(user) != null;
    }

    public static boolean hasFacebookSocial(User user) {
        return getFacebookSocial(user) != null;
    }

    public static boolean hasGoogleSocial(User user) {
        return getGoogleSocial(user) != null;
    }

    public static boolean hasOkSocial(User user) {
        return getOkSocial(user) != null;
    }

    public static boolean hasTwitterSocial(User user) {
        return getTwitterSocial(user) != null;
    }

    public static boolean hasVkSocial(User user) {
        return getVkSocial(user) != null;
    }

}
