/*
 * Loads the placeholder avatar, the time view width and the admin message strings once, from the
 * fragment's context. The chat list code then reads them as fields.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.R;

public class ResourcesProvider {
    public final Drawable mPlaceholder;
    public final float mTimeWidth;
    public final String mChannelChangedString;
    public final String mInviteYouString;
    public final String mInviteByString;
    public final String mUserJoinedString;
    public final String mLeaveString;

    /**
     * requireContext throws unless the fragment is attached, so this must be constructed while it
     * is attached.
     */
    @Inject
    public ResourcesProvider(Fragment fragment) {
        Context context = fragment.requireContext();
        mPlaceholder = AppCompatResources.getDrawable(context, R.drawable.profile);
        // getDimension returns pixels for the current display, as a float.
        mTimeWidth = context.getResources().getDimension(R.dimen.time_view_width);
        mChannelChangedString = context.getString(R.string.messenger_admin_message_channel_changed);
        mInviteYouString = context.getString(R.string.messenger_admin_message_invite_you);
        mInviteByString = context.getString(R.string.messenger_admin_message_invite_somebody_android);
        mUserJoinedString = context.getString(R.string.messenger_admin_message_invite);
        mLeaveString = context.getString(R.string.messenger_admin_message_leave);
    }
}
