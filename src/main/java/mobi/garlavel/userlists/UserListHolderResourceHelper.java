/*
 * Holds per-fragment resources shared by user list rows: three strings, the profile placeholder
 * drawable and the thumb color palette. It is built from a fragment whose view already exists, and
 * rows read its getters on each bind.
 */
package mobi.garlavel.userlists;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import utils.PluralFormatter;
import utils.ThumbColors;

public class UserListHolderResourceHelper {

    @BindString(R.string.activity_subscribe_text)
    protected String mUserListSubscribedToYou;

    @BindString(R.string.users_list_user_blocked)
    protected String mUserListUserBlocked;

    @BindString(R.string.users_list_subscribed_to_each_other)
    protected String mUserListSubscriberToEachOther;

    private final Drawable drawable;
    private final int[] thumbColors;

    public UserListHolderResourceHelper(Fragment fragment) {
        // fragment.getView() must be non-null here, because the matching binding reads the view's
        // context.
        ButterKnife.bind(this, fragment.getView());
        drawable = AppCompatResources.getDrawable(fragment.getContext(), R.drawable.profile);
        thumbColors = ThumbColors.get(fragment.getContext());
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Hands the choice among the thumb colors to PluralFormatter.pickColor on every call; nothing
     * is cached here.
     */
    public int getBackgroundColor() {
        return PluralFormatter.pickColor(thumbColors);
    }

    public String getSubscribedToYouText() {
        return mUserListSubscribedToYou;
    }

    public String getSubscribedToEachOtherText() {
        return mUserListSubscriberToEachOther;
    }

    public String getBlockedUserText() {
        return mUserListUserBlocked;
    }
}
