/*
 * Looks up the toolbar ViewHolder's two TextViews by id in the source view and clears them again
 * on unbind. The required-view lookups fail if members_count or title is missing or is not a
 * TextView.
 */
package mobi.garlavel.messenger.ui.newchannel.users;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class UsersSelectorToolbarViewController$ViewHolder_ViewBinding implements Unbinder {
  public UsersSelectorToolbarViewController.ViewHolder target;

  @UiThread
  public UsersSelectorToolbarViewController$ViewHolder_ViewBinding(
      UsersSelectorToolbarViewController.ViewHolder target, View source) {
    this.target = target;

    target.mMembersCount = Utils.findRequiredViewAsType(source, R.id.members_count, "field 'mMembersCount'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersSelectorToolbarViewController.ViewHolder target = this.target;
    // A second unbind throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMembersCount = null;
    target.mTitle = null;
  }
}
