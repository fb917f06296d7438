/*
 * Enumerates profile tabs, each pairing a title string resource with an inactive and an active
 * drawable resource, exposed through three getters. Declaration order fixes each constant's
 * ordinal and the order in which values() returns them.
 */
package app.profile2;

import com.americasbestpics.R;

public enum ProfileTab {
    /**
     * Arguments are title, normal icon, then selected icon, matching the constructor's parameter
     * order.
     */
    MEMES(R.string.profile_settings_acvitity_filter_works, R.drawable.grid_thumbs, R.drawable.grid_thumbs_active),
    ACTIVITY(R.string.activity_title, R.drawable.activity, R.drawable.activity_active),
    GUESTS(R.string.profile_guest_tab_title, R.drawable.password_eye_inactive, R.drawable.password_eye),
    SMILES(R.string.profile_settings_notifications_smiles, R.drawable.smile, R.drawable.smile_active),
    LIKES(R.string.profile_settings_notifications_likes, R.drawable.ic_like_activity, R.drawable.ic_like_activity_active),
    VIEWED(R.string.activity_viewed, R.drawable.ic_history_inactive, R.drawable.ic_history_active),
    COMMENTS(R.string.comments_title, R.drawable.comments, R.drawable.comments_active);

    private final int titleRes;
    private final int iconRes;
    private final int activeIconRes;

    ProfileTab(int titleRes, int iconRes, int activeIconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.activeIconRes = activeIconRes;
    }

    /**
     * Icon for the selected state; getIconRes gives the unselected one.
     */
    public int getActiveIconRes() {
        return activeIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
