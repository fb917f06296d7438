/*
 * Links the four views of one blocked-user row to the holder's fields and sends taps on the whole
 * row to the holder, then clears all of these on unbind.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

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

  private View viewSource;

  @UiThread
  public BlockedListAdapter$ViewHolder_ViewBinding(final BlockedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its view is missing from the row layout
    // or has another type.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.nickname, "field 'mNickName'", TextView.class);
    target.mAccountsBlocked = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.accountsBlocked, "field 'mAccountsBlocked'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.level, "field 'mUserLevel'", TextView.class);
    viewSource = source;
    // The listener sits on the row's root view, so a tap anywhere on the row counts, and the
    // debouncing listener drops taps that come too close together.
    source.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickName = null;
    target.mAccountsBlocked = null;
    target.mUserLevel = null;

    // Removing the listener releases the holder, which the anonymous listener holds through
    // target.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
