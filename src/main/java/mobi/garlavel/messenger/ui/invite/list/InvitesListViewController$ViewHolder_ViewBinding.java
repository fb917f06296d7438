/*
 * Binds InvitesListViewController's holder. It finds the required RecyclerView by id and reads the
 * toolbar title from the view's resources. unbind clears only the list view, leaves the title
 * string as it is, and throws if called a second time.
 */
package mobi.garlavel.messenger.ui.invite.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class InvitesListViewController$ViewHolder_ViewBinding implements Unbinder {
    public InvitesListViewController.ViewHolder viewHolder;

    @UiThread
    public InvitesListViewController$ViewHolder_ViewBinding(InvitesListViewController.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.mInvitesList = Utils.findRequiredViewAsType(view, R.id.list, "field 'mInvitesList'", RecyclerView.class);
        // The title is resolved once per binding, so a changed configuration is only reflected
        // when a new holder is bound.
        viewHolder.mToolbarTitleString = view.getContext().getResources().getString(R.string.messenger_invite_requests);
    }

    @CallSuper
    @Override
    public void unbind() {
        InvitesListViewController.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;
        viewHolder.mInvitesList = null;
    }
}
