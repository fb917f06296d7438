/*
 * Chooses which profile fragment to open: the own-profile screen when the data's uid equals the
 * session's uid, otherwise the other-user screen.
 */
package mobi.garlavel.profile;

import android.text.TextUtils;

import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

public class ProfileManager {

    private ProfileManager() {
    }

    public static MenuFragment getProfileFragment(boolean fromMainActivity, boolean fromSignup, ProfileData profileData) {
        // TextUtils.equals counts two null uids as equal. Both flags matter only on the
        // own-profile branch.
        if (TextUtils.equals(profileData.getUid(), AuthSessionManager.getSession().getUid())) {
            return CustomOwnProfileFragment.newInstance(fromMainActivity, fromSignup, profileData);
        } else {
            return OtherProfileFragment.instance(profileData);
        }
    }

    public static MenuFragment getProfileFragment(String nick) {
        return OtherProfileFragment.instanceWithNick(nick);
    }
}
