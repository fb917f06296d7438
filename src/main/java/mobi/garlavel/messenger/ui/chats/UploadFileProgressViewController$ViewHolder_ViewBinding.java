/*
 * Butter Knife binding for the controller's ViewHolder. The constructor finds R.id.message_list in
 * the source view and assigns it; the view is required and must be a RecyclerView. unbind clears
 * the field.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class UploadFileProgressViewController$ViewHolder_ViewBinding implements Unbinder {
  public UploadFileProgressViewController.ViewHolder target;

  @UiThread
  public UploadFileProgressViewController$ViewHolder_ViewBinding(
      UploadFileProgressViewController.ViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileProgressViewController.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
