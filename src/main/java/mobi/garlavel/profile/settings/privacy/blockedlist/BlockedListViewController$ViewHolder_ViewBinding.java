/*
 * Binds the list controller's view holder field to the blocked-users RecyclerView in the given
 * root view, and nulls it on unbind, which may run only once.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListViewController.ViewHolder target;

  @UiThread
  public BlockedListViewController$ViewHolder_ViewBinding(BlockedListViewController.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
