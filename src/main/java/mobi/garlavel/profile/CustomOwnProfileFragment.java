/*
 * Builds a CustomOwnProfileFragment whose arguments carry the user's id, nick, small avatar URL
 * and background color, plus two display flags.
 */
package mobi.garlavel.profile;

import android.os.Bundle;

public class CustomOwnProfileFragment extends OwnProfileFragment {

    public static CustomOwnProfileFragment newInstance(boolean inmenu, boolean isNeedToOpenNews, ProfileData profileData) {

        // profileData must not be null because its getters are called directly. Whatever reads
        // these arguments must use the same literal keys.
        Bundle args = new Bundle();
        args.putString("uid", profileData.getUid());
        args.putString("nick", profileData.getNick());
        args.putString("ARG_SMALL_PHOTO_URL", profileData.getSmallAvatarUrl());
        args.putString("ARG_BG_COLOR", profileData.getBgColor());
        args.putBoolean("profile.OwnProfileFragment.inmenu", inmenu);
        args.putBoolean("profile.OwnProfileFragment.isNeedToOpenNews", isNeedToOpenNews);
        CustomOwnProfileFragment fragment = new CustomOwnProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
