/*
 * Binds the blocked_users_list RecyclerView into a BlockedListViewController.ViewHolder and clears
 * it on unbind. A missing or wrongly typed view makes the constructor throw, and unbinding twice
 * throws IllegalStateException because target is nulled the first time.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class BlockedListViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListViewController.ViewHolder target;

  @UiThread
  public BlockedListViewController$ViewHolder_ViewBinding(BlockedListViewController.ViewHolder target,
      View source) {
    this.target = target;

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
