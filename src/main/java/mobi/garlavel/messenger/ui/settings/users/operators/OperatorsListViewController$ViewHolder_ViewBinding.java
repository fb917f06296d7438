/*
 * Binds and releases the RecyclerView of OperatorsListViewController.ViewHolder. The constructor
 * finds the view with id list inside source and stores it in mMembersList; unbind clears both the
 * stored target and that field.
 */
package mobi.garlavel.messenger.ui.settings.users.operators;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class OperatorsListViewController$ViewHolder_ViewBinding implements Unbinder {
  public OperatorsListViewController.ViewHolder target;

  @UiThread
  public OperatorsListViewController$ViewHolder_ViewBinding(OperatorsListViewController.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if source holds no view with that id or if the view is not a RecyclerView; the quoted
    // field name appears in that error.
    target.mMembersList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mMembersList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorsListViewController.ViewHolder target = this.target;
    // unbind works once only, because the target is cleared just below and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMembersList = null;
  }
}
