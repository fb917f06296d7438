/*
 * Connects a BlockedListAdapter.ViewHolder to its row view. The constructor looks up the avatar,
 * nickname and blocked-count views and sends taps on the whole row to onItemClicked, and unbind
 * undoes both steps; unbind may run only once.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class BlockedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListAdapter.ViewHolder target;

  private View clickSourceView;

  @UiThread
  public BlockedListAdapter$ViewHolder_ViewBinding(final BlockedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws rather than leaving a null field, so the row layout must contain
    // all three ids with matching view types.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mAccountsBlocked = Utils.findRequiredViewAsType(source, R.id.accountsBlocked, "field 'mAccountsBlocked'", TextView.class);
    // The listener goes on the root row view itself, so a tap anywhere on the row counts, and
    // DebouncingOnClickListener drops rapid repeated taps.
    view = source;
    clickSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.mAvatar = null;
    target.mNickName = null;
    target.mAccountsBlocked = null;

    // Removing the listener ends the anonymous listener's hold on the holder.
    clickSourceView.setOnClickListener(null);
    clickSourceView = null;
  }
}
