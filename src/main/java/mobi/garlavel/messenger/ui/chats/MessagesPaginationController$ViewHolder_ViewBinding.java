/*
 * Binds MessagesPaginationController.ViewHolder's RecyclerView by the message_list id.
 * findRequiredViewAsType fails if the view is missing or of another type. unbind clears the field
 * and drops the holder reference. A second unbind throws IllegalStateException, so each binding
 * can be released only once.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MessagesPaginationController$ViewHolder_ViewBinding implements Unbinder {
  private MessagesPaginationController.ViewHolder viewHolder;

  @UiThread
  public MessagesPaginationController$ViewHolder_ViewBinding(MessagesPaginationController.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesPaginationController.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mRecyclerView = null;
  }
}
