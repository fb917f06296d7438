/*
 * Binds and clears the views of an InvitesAdapter row holder for ButterKnife. The constructor
 * looks up the five row views by id and casts them to their declared types, and unbind sets them
 * back to null. The stored holder reference also works as a state flag, so unbind may run only
 * once per binding.
 */
package mobi.garlavel.messenger.ui.invite.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class InvitesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvitesAdapter.ViewHolder viewHolder;

    @UiThread
    public InvitesAdapter$ViewHolder_ViewBinding(InvitesAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the row layout must contain all five ids with matching widget types.
        viewHolder.mChannelName = Utils.findRequiredViewAsType(view, R.id.channel_name, "field 'mChannelName'", TextView.class);
        viewHolder.mInviteInfo = Utils.findRequiredViewAsType(view, R.id.invite_info, "field 'mInviteInfo'", TextView.class);
        viewHolder.mInviterIcon = Utils.findRequiredViewAsType(view, R.id.inviter_icon, "field 'mInviterIcon'", ImageView.class);
        viewHolder.mAcceptBtn = Utils.findRequiredViewAsType(view, R.id.accept, "field 'mAcceptBtn'", Button.class);
        viewHolder.mDeclineBtn = Utils.findRequiredViewAsType(view, R.id.decline, "field 'mDeclineBtn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvitesAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind fails the null check
        // above instead of running twice.
        this.viewHolder = null;
        viewHolder.mChannelName = null;
        viewHolder.mInviteInfo = null;
        viewHolder.mInviterIcon = null;
        viewHolder.mAcceptBtn = null;
        viewHolder.mDeclineBtn = null;
    }
}
