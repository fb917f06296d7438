/*
 * Extends the base binding to also look up the admin message container. Its unbind clears this
 * class's field first and then calls super.unbind() to clear the base fields. Each level keeps its
 * own target reference, so both levels throw if unbind runs twice.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AdminChangeUsersMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  public AdminChangeUsersMessageViewHolder target;

  @UiThread
  public AdminChangeUsersMessageViewHolder_ViewBinding(AdminChangeUsersMessageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mAdminMessage = Utils.findRequiredViewAsType(source, R.id.admin_message, "field 'mAdminMessage'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AdminChangeUsersMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdminMessage = null;

    super.unbind();
  }
}
